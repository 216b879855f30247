/*
 * Lambda-friendly callback that Router.send calls with each message routed to it.
 */
package iic;

import iic.messages.Message;

@FunctionalInterface
public interface IReceiver {

    void receive(Message<?> message);

}
