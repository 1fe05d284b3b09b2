// Stand-in for the Flutter engine's BasicMessageChannel.MessageHandler under the name the code calls (e = on message):
// takes a decoded message and the reply to answer it through.
package gw;

public interface b_2 {
    void e(Object message, Reply reply);
}
