/*
 * Three-valued flag, with UNDEFINED as a third state beside FALSE and TRUE.
 */
package util.text;

public enum TriState {
    FALSE, TRUE, UNDEFINED;
}
