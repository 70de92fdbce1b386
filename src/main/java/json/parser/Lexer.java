/*
 * Reads characters one at a time from a Reader, with at most one character of lookahead, and turns
 * them into a token on each nextToken call. Numbers and literals end by peeking at the next
 * character without consuming it. The position counts consumed characters, so error positions are
 * character offsets into the input. A null reader behaves as empty input.
 */
package json.parser;

import java.io.IOException;
import java.io.Reader;

/**
 * Splits JSON text into {@link Token}s for {@link JsonParser}: strings (with their escapes),
 * numbers (Long, or Double when they have a fraction or exponent), true, false, null and the six
 * structural characters. nextToken returns null at the end of the input.
 */
public class Lexer {
    private Reader in;
    private int position;
    /**
     * -2 marks that nothing is peeked; -1 cannot serve, because it is the reader's end-of-input
     * value and may itself be the peeked result.
     */
    private int peeked = -2;

    public Lexer(Reader in) {
        reset(in);
    }

    /**
     * Lets the lexer be reused on new input; clearing peeked stops a lookahead character from the
     * old reader from coming back first.
     */
    public void reset(Reader in) {
        this.in = in;
        this.position = 0;
        this.peeked = -2;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Takes the peeked character when there is one, so a character peeked by readNumber or
     * readLiteral is consumed exactly once; position grows only for real characters, not for end
     * of input.
     */
    private int read() throws IOException {
        int c;
        if (peeked != -2) {
            c = peeked;
            peeked = -2;
        } else {
            c = in == null ? -1 : in.read();
        }
        if (c != -1) {
            position++;
        }
        return c;
    }

    /**
     * Nothing is consumed here: position advances only when read later takes the character.
     */
    private int peek() throws IOException {
        if (peeked == -2) {
            peeked = in == null ? -1 : in.read();
        }
        return peeked;
    }

    public Token nextToken() throws ParseException, IOException {
        int c = read();
        // Only space, tab, newline and carriage return are skipped.
        while (c == ' ' || c == '\t' || c == '\n' || c == '\r') {
            c = read();
        }
        switch (c) {
            case -1:
                // End of input. A null literal instead comes back as a value token whose value is
                // null.
                return null;
            case '{':
                return new Token(1, null);
            case '}':
                return new Token(2, null);
            case '[':
                return new Token(3, null);
            case ']':
                return new Token(4, null);
            case ',':
                return new Token(5, null);
            case ':':
                return new Token(6, null);
            case '"':
                return new Token(0, readString());
            default:
                if (c == '-' || (c >= '0' && c <= '9')) {
                    return new Token(0, readNumber((char) c));
                }
                if (c >= 'a' && c <= 'z') {
                    return new Token(0, readLiteral((char) c));
                }
                // position - 1 is the offset of c itself, since read has already counted it: for
                // input " x" the space and x bring position to 2, so the error is at 1.
                throw new ParseException(position - 1, ParseException.ERROR_UNEXPECTED_CHAR, Character.valueOf((char) c));
        }
    }

    private String readString() throws ParseException, IOException {
        StringBuilder sb = new StringBuilder();
        while (true) {
            int c = read();
            if (c == -1) {
                // A string with no closing quote fails here.
                throw new ParseException(position, ParseException.ERROR_UNEXPECTED_CHAR, "end of input");
            }
            if (c == '"') {
                return sb.toString();
            }
            if (c != '\\') {
                sb.append((char) c);
                continue;
            }
            int e = read();
            switch (e) {
                case '"': sb.append('"'); break;
                case '\\': sb.append('\\'); break;
                case '/': sb.append('/'); break;
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'n': sb.append('\n'); break;
                case 'r': sb.append('\r'); break;
                case 't': sb.append('\t'); break;
                case 'u': {
                    int code = 0;
                    for (int i = 0; i < 4; i++) {
                        int d = Character.digit(read(), 16);
                        if (d < 0) {
                            throw new ParseException(position - 1, ParseException.ERROR_UNEXPECTED_CHAR, "bad \\u escape");
                        }
                        code = code * 16 + d;
                    }
                    sb.append((char) code);
                    break;
                }
                default:
                    throw new ParseException(position - 1, ParseException.ERROR_UNEXPECTED_CHAR, Character.valueOf((char) e));
            }
        }
    }

    private Object readNumber(char first) throws ParseException, IOException {
        StringBuilder sb = new StringBuilder().append(first);
        boolean decimal = false;
        while (true) {
            int c = peek();
            // Signs are accepted at any point so that exponents such as 1e-5 are read whole;
            // Long.valueOf or Double.valueOf then decide whether the text is a number.
            if ((c >= '0' && c <= '9') || c == '-' || c == '+') {
                sb.append((char) read());
            } else if (c == '.' || c == 'e' || c == 'E') {
                // Any fraction or exponent makes the result a Double: 12 gives Long 12, while 12.5
                // and 1e3 give Double 12.5 and 1000.0.
                decimal = true;
                sb.append((char) read());
            } else {
                break;
            }
        }
        String text = sb.toString();
        try {
            return decimal ? (Object) Double.valueOf(text) : (Object) Long.valueOf(text);
        } catch (NumberFormatException e) {
            // Malformed text, or a whole number outside the long range such as
            // 99999999999999999999, fails here with the position just past the number.
            throw new ParseException(position, ParseException.ERROR_UNEXPECTED_TOKEN, text);
        }
    }

    private Object readLiteral(char first) throws ParseException, IOException {
        StringBuilder sb = new StringBuilder().append(first);
        // Only lowercase letters are gathered, so "nul" or "truex" reaches the error below as a
        // whole word.
        while (peek() >= 'a' && peek() <= 'z') {
            sb.append((char) read());
        }
        String word = sb.toString();
        if ("true".equals(word)) {
            return Boolean.TRUE;
        }
        if ("false".equals(word)) {
            return Boolean.FALSE;
        }
        if ("null".equals(word)) {
            return null;
        }
        throw new ParseException(position, ParseException.ERROR_UNEXPECTED_TOKEN, word);
    }
}
