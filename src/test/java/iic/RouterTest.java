package iic;

import iic.messages.KeyValueMessage;
import iic.messages.Message;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class RouterTest {

    @Test
    public void registerReceiverKeepsTheFirstReceiverOfAName() {
        final List<Message<?>> first = new ArrayList<>();
        final List<Message<?>> second = new ArrayList<>();
        final IReceiver firstReceiver = first::add;
        final IReceiver secondReceiver = second::add;
        assertTrue(Router.registerReceiver("register", firstReceiver));
        assertFalse(Router.registerReceiver("register", secondReceiver));
        Router.send("register", new Message<>("hello"));
        assertEquals(1, first.size());
        assertTrue(second.isEmpty());
    }

    @Test
    public void sendHandsTheMessageToItsReceiverOnTheSendersThread() {
        final List<Message<?>> received = new ArrayList<>();
        final List<Thread> threads = new ArrayList<>();
        final IReceiver receiver = message -> {
            received.add(message);
            threads.add(Thread.currentThread());
        };
        Router.registerReceiver("send", receiver);
        final Message<String> message = new Message<>("hello");
        Router.send("send", message);
        Router.send("unknown", new Message<>("lost"));
        assertEquals(List.of(message), received);
        assertEquals(List.of(Thread.currentThread()), threads);
    }

    @Test
    public void keyValueMessageCarriesKeyAndValue() {
        final List<KeyValueMessage<String, Integer>> received = new ArrayList<>();
        @SuppressWarnings("unchecked")
        final IReceiver receiver = message -> received.add((KeyValueMessage<String, Integer>) message);
        Router.registerReceiver("keyValue", receiver);
        Router.send("keyValue", new KeyValueMessage<>(new KeyValueMessage.DoubleContent<>("answer", 42)));
        assertEquals("answer", received.get(0).getKey());
        assertEquals(Integer.valueOf(42), received.get(0).getValue());
    }

}
