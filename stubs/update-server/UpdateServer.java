// A stand-in for BrimeVo's update server, for runs and tests on this machine.
// Start: java stubs/update-server/UpdateServer.java <port, 0 for a free one> <release.json>
// It serves the JSON file (read anew on each request) at GET /latest on 127.0.0.1 and prints its port.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class UpdateServer {
    public static void main(String[] args) throws Exception {
        Path release = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/latest", exchange -> {
            byte[] body = Files.readAllBytes(release);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println(server.getAddress().getPort());
    }
}
