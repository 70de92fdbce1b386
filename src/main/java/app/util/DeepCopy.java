/*
 * Copies object graphs to a chosen depth using reflection. Collections, maps and object arrays are
 * rebuilt element by element. Other objects get a fresh instance whose non-static, non-final
 * fields are copied from the original. Depth counts levels, and at zero the original reference is
 * returned. One IdentityHashMap per top-level call maps each original to its copy, so shared
 * references stay shared and cycles end.
 */
package app.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;

public abstract class DeepCopy {

    /**
     * Instances of these classes are returned as-is, including a plain Object and Class objects.
     */
    private static Class[] simpleTypes = {
            String.class,
            Boolean.class,
            Character.class,
            Byte.class,
            Short.class,
            Integer.class,
            Long.class,
            Float.class,
            Double.class,
            Void.class,
            Object.class,
            Class.class
    };

    /**
     * Depth 1 copies only the outer object; its fields or elements are taken at depth 0 and so
     * stay the original references.
     */
    public static Object copy(Object o) {
        return copyToDepth(o, 1);
    }

    @SneakyThrows
    public static Object copyToDepth(Object o, int depth) {
        return copyToDepth(o, depth, new IdentityHashMap<>());
    }

    /**
     * Example: copyToDepth(list, 2) builds a new list and copies each element at depth 1. Each
     * element copy is a new object whose fields still point at the original values.
     */
    @SneakyThrows
    private static Object copyToDepth(Object o, int depth, Map<Object, Object> copies) {
        if (o == null) {
            return null;
        }

        if (depth == 0) {
            return o;
        }

        Class oClass = o.getClass();

        if (isSimpleType(oClass)) {
            return o;
        }

        // Identity lookup, so equal but distinct objects are copied separately.
        if (copies.containsKey(o)) {
            return copies.get(o);
        }

        Object newObject;
        // Decremented once here, so every child of this object is copied one level shallower.
        depth--;

        // handle Collection
        if (o instanceof Collection) {
            // newInstance needs an accessible no-argument constructor. The copy is registered
            // before its elements are copied, so an element that refers back to the collection
            // resolves to the new one.
            newObject = oClass.newInstance();
            copies.put(o, newObject);
            Collection oc = (Collection) o;
            Collection newCollection = (Collection) newObject;
            for (Object obj : oc) {
                newCollection.add(copyToDepth(obj, depth, copies));
            }
        }

        // handle arrays
        else if (oClass.isArray()) {

            // Primitive arrays are copied flat and not recorded in copies, so two references to
            // one int[] give two separate arrays.
            if (oClass.equals(int[].class)) {
                int[] array = (int[]) o;
                newObject = Arrays.copyOf(array, array.length);
            }

            else if (oClass.equals(short[].class)) {
                short[] array = (short[]) o;
                newObject = Arrays.copyOf(array, array.length);
            }

            else if (oClass.equals(char[].class)) {
                char[] array = (char[]) o;
                newObject = Arrays.copyOf(array, array.length);
            }

            else if (oClass.equals(float[].class)) {
                float[] array = (float[]) o;
                newObject = Arrays.copyOf(array, array.length);
            }

            else if (oClass.equals(double[].class)) {
                double[] array = (double[]) o;
                newObject = Arrays.copyOf(array, array.length);
            }

            else if (oClass.equals(long[].class)) {
                long[] array = (long[]) o;
                newObject = Arrays.copyOf(array, array.length);
            }

            else if (oClass.equals(boolean[].class)) {
                boolean[] array = (boolean[]) o;
                newObject = Arrays.copyOf(array, array.length);
            }

            else if (oClass.equals(byte[].class)) {
                byte[] array = (byte[]) o;
                newObject = Arrays.copyOf(array, array.length);
            }

            else {
                Object[] array = (Object[]) o;
                // Passing the runtime class keeps the component type, so a copied String[] is
                // still a String[].
                Object[] newArray = Arrays.copyOf(array, array.length, array.getClass());
                copies.put(o, newArray);
                for (int i = 0; i < array.length; i++) {
                    newArray[i] = copyToDepth(array[i], depth, copies);
                }
                return newArray;
            }
        }

        // handle Map
        else if (o instanceof Map) {
            newObject = oClass.newInstance();
            copies.put(o, newObject);
            Map om = (Map) o;
            Map newMap = (Map) newObject;
            for (Object key : om.keySet()) {
                // Keys stay the original references; only values are copied.
                newMap.put(key, copyToDepth(om.get(key), depth, copies));
            }
        }

        // copy the fields reflectively
        else {
            newObject = newEmptyInstance(o);
            if (newObject == null) {
                // A class that cannot be instantiated without arguments comes back as the
                // original, even at unlimited depth.
                return o;
            }
            copies.put(o, newObject);
            Set<Field> fields = new HashSet<>();
            // Stops before Object, so fields declared in every superclass, private ones included,
            // are gathered.
            while (oClass != null && !oClass.equals(Object.class)) {
                fields.addAll(Arrays.asList(oClass.getDeclaredFields()));
                oClass = oClass.getSuperclass();
            }
            for (Field f : fields) {
                // skip final and static
                if (Modifier.isFinal(f.getModifiers()) || Modifier.isStatic(f.getModifiers())) {
                    // Final fields in the copy keep whatever the no-argument constructor set.
                    continue;
                }
                f.setAccessible(true);
                f.set(newObject, copyToDepth(f.get(o), depth, copies));
            }
        }

        return newObject;
    }


    /**
     * Returns null for abstract classes, interfaces or classes without a nullary constructor.
     * Access errors are rethrown unchecked through SneakyThrows.
     */
    @SneakyThrows
    private static Object newEmptyInstance(Object o) {
        try {
            return o.getClass().newInstance();
        } catch (InstantiationException e) {
            return null;
        } catch (IllegalAccessException e) {
            throw e;
        }
    }

    public static Object deepCopy(Object o) throws IllegalAccessException, InstantiationException, InvocationTargetException, NoSuchMethodException {
        // Decrementing from -1 never reaches zero, so the whole reachable graph is copied.
        return copyToDepth(o, -1);
    }


    private static boolean isSimpleType(Class oClass) {
        if (oClass.isPrimitive()) {
            return true;
        }
        for (Class c : simpleTypes) {
            if (oClass.equals(c)) {
                return true;
            }
        }
        return false;
    }

}
