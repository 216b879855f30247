package iic;

import iic.messages.Message;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class Router {

    /**
     * Receivers are held weakly, so their owners must keep a strong reference or delivery stops.
     */
    private static final HashMap<String, WeakReference<IReceiver>> receiverHashMap = new HashMap<>();

    /**
     * Unknown or collected receivers resolve here, and the message is silently dropped.
     */
    private static final IReceiver NULL = message -> {
    };

    public static void send(String receiverInstanceName, Message<?> message) {
        //Get the receiver reference
        final WeakReference<IReceiver> ref = receiverHashMap.get(receiverInstanceName);
        //Check if the reference exists and if the packed receiver still exists
        final IReceiver referent = (ref == null) ? null : ref.get();
        final IReceiver receiver = (referent == null) ? NULL : referent;
        //The referent is read once, so a collection during send cannot make receiver null
        assert receiver != null;
        //Send the message by calling the receiver
        receiver.receive(message);
    }

    public static boolean registerReceiver(String name, IReceiver instance) {
        // Returns false if the name is taken, even by a collected receiver; entries are never
        // removed.
        return receiverHashMap.putIfAbsent(name, new WeakReference<>(instance)) == null;
    }

}
