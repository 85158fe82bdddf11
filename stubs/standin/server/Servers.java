// Stand-in servers: starts the REST server and the socket.io chat server on one shared Store and
// publishes their addresses as the system properties the app's native library reads
// (events.baseUrl, events.imageUrl, events.chatUrl, events.host, events.pin).
package standin.server;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class Servers {
    /** Not final: a test that takes the REST server offline puts the restarted one back here. */
    public EventServer rest;
    public final ChatServer chat;

    private Servers(EventServer rest, ChatServer chat) {
        this.rest = rest;
        this.chat = chat;
    }

    /** Both servers on free localhost ports, with the default seed; sets the events.* properties. */
    public static Servers startAll() throws IOException {
        return startAll(0, 0, null);
    }

    public static Servers startAll(int restPort, int chatPort, Path seed) throws IOException {
        Store store = Store.load(seed);
        EventServer rest = EventServer.start(restPort, store);
        ChatServer chat;
        try {
            chat = ChatServer.start(chatPort, store);
        } catch (RuntimeException | IOException e) {
            rest.stop();
            throw e;
        }
        Servers s = new Servers(rest, chat);
        s.publish();
        return s;
    }

    /** Sets the properties the native library hands to ApiClient (read once, when ApiClient loads). */
    public void publish() {
        System.setProperty("events.baseUrl", rest.baseUrl());
        System.setProperty("events.imageUrl", rest.imageUrl());
        System.setProperty("events.chatUrl", chat.url());
        System.setProperty("events.host", "localhost");
        System.setProperty("events.pin", "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=");
    }

    public Store store() {
        return rest.store;
    }

    public void stop() {
        chat.stop();
        rest.stop();
    }

    /** Usage: Servers [restPort [chatPort [seed.json]]]; defaults 8480, 8481 and the bundled seed. */
    public static void main(String[] args) throws Exception {
        int restPort = args.length > 0 ? Integer.parseInt(args[0]) : 8480;
        int chatPort = args.length > 1 ? Integer.parseInt(args[1]) : 8481;
        Path seed = args.length > 2 ? Paths.get(args[2]) : null;
        Servers s = startAll(restPort, chatPort, seed);
        System.out.println("EVENTS_BASE_URL=" + s.rest.baseUrl());
        System.out.println("EVENTS_IMAGE_URL=" + s.rest.imageUrl());
        System.out.println("EVENTS_CHAT_URL=" + s.chat.url());
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            // netty's graceful shutdown can take seconds; give it at most 3 before the JVM ends.
            Thread t = new Thread(s::stop, "standin-stop");
            t.setDaemon(true);
            t.start();
            try {
                t.join(3000);
            } catch (InterruptedException ignored) {
            }
        }));
        Thread.currentThread().join();
    }
}
