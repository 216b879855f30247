/*
 * Registers a printing receiver under one name, sends it key-value messages built two ways, then
 * sends to a name nothing registered.
 */
package example;

import iic.IReceiver;
import iic.Router;
import iic.messages.KeyValueMessage;

public class Example {

    public static void main(String[] args) {
        final IReceiver printer = message -> {
            // The cast throws ClassCastException if any other message type reaches this receiver.
            final KeyValueMessage<?, ?> keyValue = (KeyValueMessage<?, ?>) message;
            System.out.println(keyValue.getKey() + " = " + keyValue.getValue());
        };
        Router.registerReceiver("printer", printer);
        Router.send("printer", new KeyValueMessage<>("colour", "blue"));
        Router.send("printer", new KeyValueMessage<>(new KeyValueMessage.DoubleContent<>("size", 3)));
        Router.send("nobody", new KeyValueMessage<>("lost", true));
    }

}
