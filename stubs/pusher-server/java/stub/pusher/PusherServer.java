// Stand-in for Pusher's WebSocket service (the app's com.pusher.client.Pusher connects to it through the
// b4ufly.pusherHost / b4ufly.pusherPort settings): the part of the protocol the client uses, on 127.0.0.1.
package stub.pusher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public class PusherServer extends WebSocketServer {
    private final Map<WebSocket, Set<String>> channels = new ConcurrentHashMap<>();
    private final AtomicInteger sockets = new AtomicInteger();
    private final CountDownLatch started = new CountDownLatch(1);

    /** Port 0: any free port, see {@link #startAndWait()}. */
    public PusherServer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    /** Starts and waits until the socket is bound; returns the bound port. */
    public int startAndWait() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("Pusher stand-in did not start");
        }
        return getPort();
    }

    /** Sends the event to every connection subscribed to the channel; data is sent as a JSON string. */
    public void publish(String channel, String event, String data) {
        channels.forEach((conn, subscribed) -> {
            if (subscribed.contains(channel)) {
                send(conn, event, channel, data);
            }
        });
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        channels.put(conn, ConcurrentHashMap.newKeySet());
        JsonObject established = new JsonObject();
        established.addProperty("socket_id", sockets.incrementAndGet() + "." + System.identityHashCode(conn));
        established.addProperty("activity_timeout", 120);
        send(conn, "pusher:connection_established", null, established.toString());
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject m = JsonParser.parseString(message).getAsJsonObject();
        // Events other than ping, subscribe and unsubscribe are dropped, client- events included,
        // where Pusher relays client events to the channel's other subscribers.
        String event = m.get("event").getAsString();
        if (event.equals("pusher:ping")) {
            send(conn, "pusher:pong", null, "{}");
        } else if (event.equals("pusher:subscribe") || event.equals("pusher:unsubscribe")) {
            JsonElement data = m.get("data");
            String channel = (data.isJsonPrimitive() ? JsonParser.parseString(data.getAsString()) : data)
                    .getAsJsonObject().get("channel").getAsString();
            if (event.equals("pusher:unsubscribe")) {
                channels.get(conn).remove(channel);
            } else {
                // Any channel is subscribed with no auth check, where Pusher turns down a private-
                // or presence- channel without a valid auth signature.
                channels.get(conn).add(channel);
                send(conn, "pusher_internal:subscription_succeeded", channel, "{}");
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        channels.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    private static void send(WebSocket conn, String event, String channel, String data) {
        JsonObject m = new JsonObject();
        m.addProperty("event", event);
        if (channel != null) {
            m.addProperty("channel", channel);
        }
        m.addProperty("data", data);
        conn.send(m.toString());
    }
}
