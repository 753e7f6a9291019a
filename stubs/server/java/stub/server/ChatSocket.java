// The stand-in backend's live WebSockets (Java-WebSocket): api/websocket/live/chat/{liveId}/{userId} and .../anchor/{liveId}/{userId}.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.InetSocketAddress;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

class ChatSocket extends WebSocketServer {
    final StubServer server;

    ChatSocket(StubServer server, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.server = server;
        setReuseAddr(true);
    }

    /** "chat/{liveId}" or "anchor/{liveId}" for a connection, from its path. */
    static String channel(WebSocket conn) {
        String[] p = conn.getResourceDescriptor().replaceFirst("^/+", "").split("/");
        return p.length >= 5 && p[0].equals("api") && p[1].equals("websocket") && p[2].equals("live") ? p[3] + "/" + p[4] : null;
    }

    void send(String channel, String text) {
        for (WebSocket c : getConnections()) if (channel.equals(c.getAttachment())) c.send(text);
    }

    /** A chat message to everyone watching the live, as WebSocketChatRoomModel JSON. */
    void broadcastChat(String liveId, JsonObject message) { send("chat/" + liveId, message.toString()); }

    /** Adds an anchor (graphic live) message to the live and pushes the live's messages to its watchers. */
    void postAnchor(String liveId, JsonObject message) {
        synchronized (server.store) {
            JsonObject live = server.store.need("contents", liveId);
            if (!live.has("anchor")) live.add("anchor", new JsonArray());
            message.addProperty("id", server.store.newId());
            message.addProperty("releaseTime", Store.now());
            live.getAsJsonArray("anchor").add(message);
            JsonArray one = new JsonArray();
            one.add(message);
            send("anchor/" + liveId, one.toString());
        }
    }

    @Override public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String ch = channel(conn);
        if (ch == null || !(ch.startsWith("chat/") || ch.startsWith("anchor/"))) { conn.close(1008, "unknown path"); return; }
        conn.setAttachment(ch);
        System.out.println("stub server: ws open " + conn.getResourceDescriptor());
    }
    @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
    @Override public void onMessage(WebSocket conn, String message) { }
    @Override public void onError(WebSocket conn, Exception ex) { System.out.println("stub server: ws error " + ex); }
    @Override public void onStart() { }
}
