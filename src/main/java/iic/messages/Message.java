/*
 * Wraps a single content value of type T, readable by subclasses.
 */
package iic.messages;

public class Message<T> {

    protected final T content;

    public Message(T content) {
        this.content = content;
    }

}
