/*
 * Stand-in for the app's backend server (SessionTask.HOST_URL): serves Backend's BloodPressService
 * over HTTP on a free localhost port, Thrift binary protocol in the request and response bodies as
 * THttpClient sends them, and the health report pages the reports link to.
 */
package com.belvetia.bloodpressure.old.server;

import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TIOStreamTransport;

public class BackendServer {

	private static final String SERVICE_PATH = "/bloodPressForOldMan";
	private static final String REPORT_PATH = "/report";

	private HttpServer server;
	private Backend backend;

	public void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		backend = new Backend(Backend.DEFAULT_DATA, "http://127.0.0.1:" + server.getAddress().getPort() + REPORT_PATH);
		final TProcessor processor = new BloodPressService.Processor<Backend>(backend);
		server.createContext(SERVICE_PATH, exchange -> serveThrift(processor, exchange));
		server.createContext(REPORT_PATH, this::serveReport);
		server.start();
	}

	/** The URL to hand to SessionTask (system property bloodpress.host.url). */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + SERVICE_PATH;
	}

	public Backend backend() {
		return backend;
	}

	private static void serveThrift(TProcessor processor, HttpExchange exchange) throws IOException {
		try {
			byte[] request = exchange.getRequestBody().readAllBytes();
			ByteArrayOutputStream response = new ByteArrayOutputStream();
			TProtocol protocol = new TBinaryProtocol(
					new TIOStreamTransport(new ByteArrayInputStream(request), response));
			processor.process(protocol, protocol);
			exchange.getResponseHeaders().set("Content-Type", "application/x-thrift");
			send(exchange, 200, response.toByteArray());
		} catch (TException e) {
			e.printStackTrace();
			send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private void serveReport(HttpExchange exchange) throws IOException {
		// the query a report's url carries: user=<id>&month=<yyyy-MM>
		Map<String, String> query = new HashMap<String, String>();
		for (String pair : exchange.getRequestURI().getQuery().split("&")) {
			String[] keyValue = pair.split("=", 2);
			query.put(keyValue[0], keyValue[1]);
		}
		String html = backend.reportPage(Integer.parseInt(query.get("user")), query.get("month"));
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		send(exchange, 200, html.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
