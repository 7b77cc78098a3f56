package selravex.g2a_game_browser;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import stores.StoresServer;

/** What the tests share: the stores' stand-in, G2A started as the launcher, and waiting on background work. */
public final class Support {

    /** Starts G2A with the stores answered by the stand-in, and waits until its list is shown. */
    static G2A startG2A() throws IOException {
        StoresServer.startAsProxy();
        G2A._ADD_SHOWN = false;
        G2A g2a = Robolectric.buildActivity(G2A.class).setup().get();
        waitFor(() -> g2a.getListView() != null && g2a.getListView().getAdapter() != null);
        return g2a;
    }

    /** Runs the main looper until the condition holds, while background threads work. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Serves one page on this machine, past the proxy. */
    public static URL serve(String page) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
