/*
 * Builds a tree of maps and lists from a JSON stream by running a state machine over the lexer's
 * tokens. parseWithFactory keeps two stacks, one of states and one of open containers and pending
 * keys, with the innermost entry on top. Each container is attached to its parent as soon as it
 * opens, so closing it only pops both stacks and restores the enclosing state. The root stays on
 * the value stack and is returned once the end token follows it. The state and current token are
 * instance fields, so one parser must not run two parses at once.
 */
package json.parser;

import java.io.IOException;
import java.io.Reader;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import json.JsonArray;
import json.JsonObject;

/**
 * 解析Json的核心类
 *  根据Lexer产生的Token构建Json对象，
 *  可以通过ContainerFactory指定对象和数组所用的容器。
 *
 * 解析状态: -1 出错, 0 初始, 1 完成, 2 对象内, 3 数组内, 4 对象的key之后
 * Token类型: -1 结束, 0 值, 1 '{', 2 '}', 3 '[', 4 ']', 5 ',', 6 ':'
 */
public class JsonParser {
    private LinkedList stackList;
    /**
     * Lexer分词器
     */
    private Lexer lexer = new Lexer(null);
    /**
     * 当前Token
     */
    private Token token = null;

    /**
     * 解析状态
     */
    private int state = 0;

    /**
     * 取状态栈顶的状态，栈为空时返回-1
     */
    private int peekState(LinkedList statusStack) {
        if (statusStack.size() == 0) {
            return -1;
        }
        return (Integer) statusStack.getFirst();
    }

    /**
     * Falls back to a JsonArray when there is no factory or the factory returns null, so the
     * caller always gets a non-null list.
     */
    private List createArray(ContainerFactory containerFactory) {
        if (containerFactory == null) {
            return new JsonArray();
        }
        List arrayList = containerFactory.createArrayList();

        return arrayList == null ? new JsonArray() : arrayList;
    }

    private Map createObject(ContainerFactory containerFactory) {
        if (containerFactory == null) {
            return new JsonObject();
        }
        Map object = containerFactory.createObjectMap();

        return object == null ? new JsonObject() : object;
    }

    /**
     * A null from the lexer becomes an end token of type -1, which the loop condition and state 1
     * both test for.
     */
    private void nextToken() throws ParseException, IOException {
        token = lexer.nextToken();
        if (token == null) {
            token = new Token(-1, null);
        }
    }

    public int getPosition() {
        return lexer.getPosition();
    }

    public Object parse(Reader reader) throws ParseException, IOException {
        return parseWithFactory(reader, null);
    }

    /**
     * Returns the single top-level value. A bare value such as 5 comes back as is, and {...} or
     * [...] comes back as the container. A token out of place or extra tokens after the value
     * raise ParseException.
     */
    public Object parseWithFactory(Reader in, ContainerFactory containerFactory) throws ParseException, IOException {
        reset(in);
        LinkedList statusStack = new LinkedList();
        LinkedList valueStack = new LinkedList();
        do {
            nextToken();
            switch (state) {
                case -1:
                    throw new ParseException(getPosition(), 1, token);
                case 0:
                    switch (token.type) {
                        // A scalar at the top level finishes the document at once, and only the
                        // end token may follow it.
                        case 0:
                            state = 1;
                            statusStack.addFirst(new Integer(1));
                            valueStack.addFirst(token.value);
                            break;
                        case 1:
                            state = 2;
                            statusStack.addFirst(new Integer(2));
                            valueStack.addFirst(createObject(containerFactory));
                            break;
                        case 3:
                            state = 3;
                            statusStack.addFirst(new Integer(3));
                            valueStack.addFirst(createArray(containerFactory));
                            break;
                        default:
                            state = -1;
                    }
                    break;
                case 1:
                    if (token.type != -1) {
                        throw new ParseException(getPosition(), 1, token);
                    }
                    // The root was pushed in state 0 and its closing bracket never popped it, so
                    // it is still on top here.
                    return valueStack.removeFirst();
                case 2:
                    switch (token.type) {
                        case 0:
                            // Inside an object a value token must be a string key. The key is
                            // pushed above the map and waits there until its value arrives in
                            // state 4.
                            if (token.value instanceof String) {
                                valueStack.addFirst((String) token.value);
                                state = 4;
                                statusStack.addFirst(new Integer(4));
                            } else {
                                state = -1;
                            }
                            break;
                        case 2:
                            // More than one entry means this object is nested. It is already
                            // stored in its parent, so popping it and restoring the state beneath
                            // it finishes it. For {"a":[1]}, the ] pops the list and returns to
                            // state 2, and then } finds only the root map left and moves to state
                            // 1.
                            if (valueStack.size() > 1) {
                                statusStack.removeFirst();
                                valueStack.removeFirst();
                                state = peekState(statusStack);
                            } else {
                                state = 1;
                            }
                            break;
                        // A comma changes nothing: the parser stays in the same state and waits
                        // for the next key or closing brace.
                        case 5:
                            break;
                        default:
                            state = -1;
                    }
                    break;
                case 3:
                    switch (token.type) {
                        case 0:
                            ((List) valueStack.getFirst()).add(token.value);
                            break;
                        // The nested object is added to the list before it is pushed, so later
                        // tokens fill it in place.
                        case 1: {
                            List parent = (List) valueStack.getFirst();
                            Map obj = createObject(containerFactory);
                            parent.add(obj);
                            state = 2;
                            statusStack.addFirst(new Integer(2));
                            valueStack.addFirst(obj);
                            break;
                        }
                        case 3: {
                            List parent = (List) valueStack.getFirst();
                            List array = createArray(containerFactory);
                            parent.add(array);
                            state = 3;
                            statusStack.addFirst(new Integer(3));
                            valueStack.addFirst(array);
                            break;
                        }
                        case 4:
                            if (valueStack.size() > 1) {
                                statusStack.removeFirst();
                                valueStack.removeFirst();
                                state = peekState(statusStack);
                            } else {
                                state = 1;
                            }
                            break;
                        case 5:
                            break;
                        default:
                            state = -1;
                    }
                    break;
                case 4:
                    switch (token.type) {
                        // The key's state and the key itself are popped first. This exposes the
                        // owning map for the put and leaves state 2 on top.
                        case 0: {
                            statusStack.removeFirst();
                            String key = (String) valueStack.removeFirst();
                            ((Map) valueStack.getFirst()).put(key, token.value);
                            state = peekState(statusStack);
                            break;
                        }
                        case 1: {
                            statusStack.removeFirst();
                            String key = (String) valueStack.removeFirst();
                            Map parent = (Map) valueStack.getFirst();
                            Map obj = createObject(containerFactory);
                            parent.put(key, obj);
                            state = 2;
                            statusStack.addFirst(new Integer(2));
                            valueStack.addFirst(obj);
                            break;
                        }
                        case 3: {
                            statusStack.removeFirst();
                            String key = (String) valueStack.removeFirst();
                            Map parent = (Map) valueStack.getFirst();
                            List array = createArray(containerFactory);
                            parent.put(key, array);
                            state = 3;
                            statusStack.addFirst(new Integer(3));
                            valueStack.addFirst(array);
                            break;
                        }
                        // The colon is skipped, because the key is already on the stack and state
                        // 4 lasts until the value arrives.
                        case 6:
                            break;
                        default:
                            state = -1;
                    }
                    break;
            }
            // This also covers input that ends inside an open object or array, because in those
            // states the end token falls to the default case.
            if (state == -1) {
                throw new ParseException(getPosition(), 1, token);
            }
        } while (token.type != -1);
        throw new ParseException(getPosition(), 1, token);
    }

    public void reset(Reader in) {
        lexer.reset(in);
        reset();
    }

    /**
     * Puts the state back to 0 so the next token is read as the start of a new document.
     */
    public void reset() {
        token = null;
        state = 0;
        stackList = null;
    }
}
