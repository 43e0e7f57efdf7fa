// Stand-in for the signs server, which can't be had here: answers GET photos/photos_words with the
// JSON list of signs ({id, img_src, img_val}) read from a data file, on this machine only.
// Run: java stubs/signsserver/SignsServer.java [port] [data file]   (defaults: 8765, photos_words.json beside it)
package signsserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class SignsServer {
    private SignsServer() {
    }

    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/photos/photos_words", exchange -> {
            boolean found = "GET".equals(exchange.getRequestMethod()) && "/photos/photos_words".equals(exchange.getRequestURI().getPath());
            byte[] body = found ? Files.readAllBytes(data) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path data = args.length > 1 ? Path.of(args[1]) : Path.of("stubs/signsserver/photos_words.json");
        start(port, data);
        System.out.println("signs stub server on http://localhost:" + port + "/photos/photos_words serving " + data);
    }
}
