// Stand-in for the event's socket.io chat server (ApiClient.chatServerUrl), on netty-socketio
// (Engine.IO v3, as socket.io-client 1.0.0 speaks). It shares Store with the REST server: a socket
// registers its user with "community" (the access token), and messages sent over REST reach the
// receiver as "sendNewMessageSocketResponse". The live events of sessions and the feed (questions,
// live chat, polls, viewers) go to every registered user as the REST side stores each change.
package standin.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ChatServer implements Store.Push {
    private final SocketIOServer io;
    private final Store store;
    private final int port;
    /** socket session id -> user id, and user id -> its open sockets. */
    private final Map<UUID, String> users = new ConcurrentHashMap<>();
    private final Map<String, Set<UUID>> sockets = new ConcurrentHashMap<>();

    private ChatServer(Store store, int port) {
        this.store = store;
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("localhost");
        config.setPort(port);
        io = new SocketIOServer(config);
        io.addEventListener("community", Map.class, (client, data, ack) -> register(client, data));
        io.addEventListener("disconnect_user", Map.class, (client, data, ack) -> unregister(client));
        io.addEventListener("typing", Map.class, (client, data, ack) -> typing(client, data));
        io.addEventListener("isOnline", Map.class, (client, data, ack) -> presence(client, data));
        io.addEventListener("singleChat", Map.class, (client, data, ack) -> presence(client, data));
        io.addEventListener("unread_count", Map.class, (client, data, ack) -> unread(client));
        io.addDisconnectListener(this::unregister);
        store.push = this;
        io.start();
    }

    /** Starts on localhost:port (0 = a free port) sharing the given store. */
    public static ChatServer start(int port, Store store) throws IOException {
        if (port == 0) {
            try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                port = probe.getLocalPort();
            }
        }
        return new ChatServer(store, port);
    }

    public int port() {
        return port;
    }

    public String url() {
        return "http://localhost:" + port;
    }

    public void stop() {
        io.stop();
        if (store.push == this) store.push = null;
    }

    private static String str(Map<?, ?> data, String key) {
        Object v = data == null ? null : data.get(key);
        return v == null ? "" : String.valueOf(v).trim();
    }

    private void register(SocketIOClient client, Map<?, ?> data) {
        String id = store.tokens.get(str(data, "access_token"));
        if (id == null) return; // not logged in (or a stale token): the socket stays anonymous
        boolean wasOnline = isOnline(id);
        String old = users.put(client.getSessionId(), id);
        if (old != null && !old.equals(id)) forget(client.getSessionId(), old);
        sockets.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet()).add(client.getSessionId());
        client.joinRoom("user:" + id);
        if (!wasOnline) announce(id, true);
    }

    private void unregister(SocketIOClient client) {
        String id = users.remove(client.getSessionId());
        if (id == null) return;
        client.leaveRoom("user:" + id);
        forget(client.getSessionId(), id);
        if (!isOnline(id)) announce(id, false);
    }

    private void forget(UUID session, String id) {
        Set<UUID> set = sockets.get(id);
        if (set != null) {
            set.remove(session);
            if (set.isEmpty()) sockets.remove(id);
        }
    }

    private void announce(String id, boolean online) {
        Map<String, Object> ev = new HashMap<>();
        ev.put("status", online ? "YES" : "NO");
        ev.put("user_id", id);
        ev.put("target", id);
        for (SocketIOClient c : io.getAllClients()) {
            String other = users.get(c.getSessionId());
            if (other != null && !other.equals(id)) c.sendEvent("isOnline", ev);
        }
    }

    /** Answers the asking socket with the presence of data.target. */
    private void presence(SocketIOClient client, Map<?, ?> data) {
        String target = str(data, "target");
        Map<String, Object> ev = new HashMap<>();
        ev.put("status", isOnline(target) ? "YES" : "NO");
        ev.put("user_id", target);
        ev.put("target", target);
        ev.put("chat_id", str(data, "chat_id"));
        client.sendEvent("isOnline", ev);
    }

    private void typing(SocketIOClient client, Map<?, ?> data) {
        String from = users.get(client.getSessionId());
        String target = str(data, "target");
        if (from == null || target.isEmpty()) return;
        Map<String, Object> ev = new HashMap<>();
        ev.put("status", str(data, "status").isEmpty() ? "YES" : str(data, "status"));
        ev.put("chat_id", str(data, "chat_id"));
        ev.put("target", from);
        io.getRoomOperations("user:" + target).sendEvent("typing", ev);
    }

    private void unread(SocketIOClient client) {
        String id = users.get(client.getSessionId());
        if (id == null) return;
        long n;
        synchronized (store) {
            n = store.where("messages", m -> Json.s(m, "target").equals(id) && !Json.yes(m, "isRead")).size();
        }
        Map<String, Object> ev = new HashMap<>();
        ev.put("count", String.valueOf(n));
        ev.put("unread_count", String.valueOf(n));
        client.sendEvent("unread_count", ev);
    }

    @Override
    public void toUser(String userId, String event, JsonObject payload) {
        Object data = Json.GSON.fromJson(payload, Map.class);
        io.getRoomOperations("user:" + userId).sendEvent(event, data);
    }

    @Override
    public boolean isOnline(String userId) {
        Set<UUID> set = userId == null ? null : sockets.get(userId);
        return set != null && !set.isEmpty();
    }
}
