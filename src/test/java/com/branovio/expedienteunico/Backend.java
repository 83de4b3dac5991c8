package com.branovio.expedienteunico;

import backend.StubServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;

/** The backend stand-in on a free port of this machine, with the app pointed at it. */
public final class Backend {

    public static StubServer start() throws IOException {
        int port;
        // Port 0 lets the system choose a free port; the socket closes on leaving the block so
        // that StubServer can bind the same port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        StubServer server = StubServer.start(port, "stubs/server/data.json");
        System.setProperty("expediente.server", "127.0.0.1:" + port);
        return server;
    }

    /** The version configuration the server answers for the app's platform. */
    public static Map<String, Object> androidVersion(StubServer server) {
        return StubServer.Json.object(StubServer.Json.object(server.data.get("versiones")).get("ANDROID"));
    }
}
