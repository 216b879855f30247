/*
 * Wraps a key and a value as one message: both constructors end with a DoubleContent pair as the
 * content, and getKey and getValue read it back.
 */
package iic.messages;

public class KeyValueMessage<K, V> extends Message<KeyValueMessage.DoubleContent<K, V>> {

    public KeyValueMessage(DoubleContent<K, V> content) {
        super(content);
    }

    public KeyValueMessage(K key, V value) {
        super(new DoubleContent<>(key, value));
    }

    public K getKey() {
        return content.first;
    }

    public V getValue() {
        return content.second;
    }

    /**
     * Pair with final fields and no getters; the enclosing class reads its private fields
     * directly.
     */
    public static class DoubleContent<F, S> {

        private final F first;
        private final S second;

        public DoubleContent(F first, S second) {
            this.first = first;
            this.second = second;
        }
    }

}
