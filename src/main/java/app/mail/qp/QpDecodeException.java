/*
 * Checked exception that carries only a message and is visible only within its package.
 */
package app.mail.qp;

final class QpDecodeException extends Exception{
    public QpDecodeException(String detailMessage) {
        super(detailMessage);
    }
}
