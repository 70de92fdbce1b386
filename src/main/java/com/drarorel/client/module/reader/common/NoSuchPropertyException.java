/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.drarorel.client.module.reader.common;

/**
 * @package com.drarorel.client.module.reader.common
 */
public class NoSuchPropertyException extends RuntimeException {
    public NoSuchPropertyException(String s) {
        super(s);
    }
}
