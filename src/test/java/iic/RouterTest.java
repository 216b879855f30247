/*
 * Tests Router: a name keeps its first registered receiver, delivery happens on the sender's
 * thread, unknown names reach no one, and key-value messages keep their parts. One capturing
 * receiver records each message and the delivering thread. JUnit creates a fresh instance per
 * test, so the list starts empty each time.
 */
package iic;

import iic.messages.KeyValueMessage;
import iic.messages.Message;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class RouterTest {

    private final List<Message<?>> received = new ArrayList<>();
    private Thread receivedOn;
    private final IReceiver receiver = message -> {
        received.add(message);
        receivedOn = Thread.currentThread();
    };

    @Test
    public void registerReceiverKeepsTheFirstReceiverOfAName() {
        final IReceiver other = message -> fail();
        assertTrue(Router.registerReceiver("register", receiver));
        assertFalse(Router.registerReceiver("register", other));
        Router.send("register", new Message<>("hello"));
        assertEquals(1, received.size());
    }

    @Test
    public void sendHandsTheMessageToItsReceiverOnTheSendersThread() {
        Router.registerReceiver("send", receiver);
        final Message<String> message = new Message<>("hello");
        Router.send("send", message);
        // The unknown name must not reach this receiver, so the list holds only the first send.
        Router.send("unknown", message);
        assertEquals(List.of(message), received);
        assertSame(Thread.currentThread(), receivedOn);
    }

    @Test
    public void keyValueMessageCarriesKeyAndValue() {
        Router.registerReceiver("keyValue", receiver);
        Router.send("keyValue", new KeyValueMessage<>(new KeyValueMessage.DoubleContent<>("answer", 42)));
        final KeyValueMessage<?, ?> message = (KeyValueMessage<?, ?>) received.get(0);
        assertEquals("answer", message.getKey());
        // Here 42 is boxed to Integer to match the object that getValue returns.
        assertEquals(42, message.getValue());
    }

}
