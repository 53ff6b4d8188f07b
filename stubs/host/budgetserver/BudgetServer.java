/*
 * Replies to a non-POST request with status 405 and a fault. For a POST, it dispatches under one
 * lock to the handler registered for the method name and sends the reply as UTF-8. A reply
 * containing a SOAP fault element gets status 500, and one starting with "{" or "[" is sent as
 * JSON. When the body has no element, the method name is the last "/" segment of the SOAPAction
 * header with its quotes removed.
 */
package budgetserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The web-service replacement: a small HTTP server on the loopback address that answers the app's SOAP 1.1 requests
 * from its own data. The request's body element names the app's method; its child elements are the parameters, read
 * by position. Handlers come from {@link PortalHandlers} and {@link BudgetHandlers}; an unknown method answers a
 * fault. Requests are answered one at a time. Set the system property {@code budgetserver.fresh=true} to forget the
 * data changed by earlier runs when the server starts.
 */
public final class BudgetServer {

    final String key;
    final String iv;
    final String key2;
    final String iv2;
    final File outboxDir;
    final Map<String, Object> state = new ConcurrentHashMap<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;

    private BudgetServer(int port, String key, String iv, String key2, String iv2, File outboxDir) throws IOException {
        this.key = key;
        this.iv = iv;
        this.key2 = key2;
        this.iv2 = iv2;
        this.outboxDir = outboxDir;
        PortalHandlers.register(handlers);
        BudgetHandlers.register(handlers);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
    }

    /** Starts the server on the port (loopback only) with the app's four crypto settings. */
    public static BudgetServer start(int port, String key, String iv, String key2, String iv2, File outboxDir) throws IOException {
        if (Boolean.getBoolean("budgetserver.fresh")) {
            Data.reset();
        }
        outboxDir.mkdirs();
        BudgetServer server = new BudgetServer(port, key, iv, key2, iv2, outboxDir);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            int status;
            String body;
            String type = "text/xml; charset=utf-8";
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                status = 405;
                body = Reply.fault("Only POST requests are answered");
            } else {
                byte[] request;
                try (InputStream in = exchange.getRequestBody()) {
                    request = in.readAllBytes();
                }
                body = answer(request, exchange.getRequestHeaders().getFirst("SOAPAction"));
                status = body.contains("<soap:Fault>") ? 500 : 200;
                if (body.startsWith("{") || body.startsWith("[")) {
                    type = "application/json; charset=utf-8";
                }
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    /** The reply body for a request body; the SOAPAction names the method when the body does not. */
    private synchronized String answer(byte[] request, String soapAction) {
        String method = null;
        List<String> params = new ArrayList<>();
        try {
            Element call = bodyElement(request);
            if (call != null) {
                method = call.getLocalName() != null ? call.getLocalName() : call.getTagName();
                for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (n.getNodeType() == Node.ELEMENT_NODE) {
                        params.add(n.getTextContent());
                    }
                }
            }
        } catch (Exception e) {
            return Reply.fault("The request is not a SOAP message");
        }
        if (method == null && soapAction != null) {
            String action = soapAction.replace("\"", "").trim();
            method = action.substring(action.lastIndexOf('/') + 1);
        }
        Handler handler = method == null ? null : handlers.get(method);
        if (handler == null) {
            return Reply.fault("Unknown method");
        }
        try {
            String reply = handler.handle(new Call(method, params, this));
            return reply == null ? Reply.fault("No reply") : reply;
        } catch (Exception e) {
            System.err.println("budgetserver: " + method + " failed: " + e);
            e.printStackTrace();
            return Reply.fault("Server was unable to process request. ---> " + e.getMessage());
        }
    }

    private static Element bodyElement(byte[] request) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        factory.setExpandEntityReferences(false);
        DocumentBuilder builder = factory.newDocumentBuilder();
        builder.setErrorHandler(null);
        Document document = builder.parse(new InputSource(new ByteArrayInputStream(request)));
        Element root = document.getDocumentElement();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && "Body".equals(n.getLocalName())) {
                for (Node m = n.getFirstChild(); m != null; m = m.getNextSibling()) {
                    if (m.getNodeType() == Node.ELEMENT_NODE) {
                        return (Element) m;
                    }
                }
            }
        }
        return null;
    }
}
