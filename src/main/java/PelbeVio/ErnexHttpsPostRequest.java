/*
 * Sends a transaction to a payment gateway as an HTTPS form-urlencoded POST and turns the reply
 * into a receipt. Every constructor stores the host, and the proxy or stream handler where given,
 * and then calls doRequest at once. The network exchange therefore happens during construction,
 * and the result is read afterwards through getReceipt. doRequest picks a servlet path from the
 * host name, writes the body through the inherited doXml and parses the reply into an
 * ErnexResponse. Failures are recorded in inError and errorMessage rather than thrown, and
 * getReceipt then returns an empty receipt.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;
import PelbeVio.XMLable.XMLableException;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class ErnexHttpsPostRequest extends Request {

    private static final String MONERIS_PROTOCOL = "https";
    private static final int MONERIS_PORT = 443;
    /**
     * Servlet path used for every host except the two names matched in doRequest.
     */
    private String MONERIS_FILE = "/gateway2/servlet/MpgRequest";
    private String MONERIS_US_FILE = "/gateway_us/servlet/MpgRequest";
    /**
     * Sent as the User-Agent header on each request.
     */
    private static final String API_VERSION = "JAVA - 2.5.2 - ERNEX";
    /**
     * Sent only as a "Timeout" request header; no connect or read timeout is set on the connection
     * itself.
     */
    private static final String CLIENT_TIMEOUT = "60";

    String host = null;
    /**
     * Assigned only when doRequest reaches the end of its try block; getReceipt reads it when
     * inError is false.
     */
    ErnexResponse response = null;
    boolean inError = false;
    String errorMessage = null;
    /**
     * True only for the proxy constructors; proxyPort must then parse as an integer. For example,
     * "abc" makes Integer.parseInt throw NumberFormatException, which the last catch records as
     * "Unknown Error: ...".
     */
    boolean proxySet = false;
    String proxyHost = null;
    String proxyPort = null;
    /**
     * Non-null only when the first constructor supplies it; doRequest then builds the URL with
     * this handler.
     */
    URLStreamHandler handler;
    URL gate;


    public ErnexHttpsPostRequest(String host, String store_id, String api_token, XMLable transaction, URLStreamHandler handler) {
        super(store_id, api_token, transaction);
        this.host = host;
        this.handler = handler;
        // The fields are assigned before doRequest because it reads host and handler immediately.
        doRequest();
    }

    public ErnexHttpsPostRequest(String host, String store_id, String api_token, XMLable transaction) {
        super(store_id, api_token, transaction);
        this.host = host;
        doRequest();
    }

    /**
     * Routes the request through an HTTP proxy at proxyHost:proxyPort.
     */
    public ErnexHttpsPostRequest(String host, String store_id, String api_token, XMLable transaction, String proxyHost, String proxyPort) {
        super(store_id, api_token, transaction);
        this.host = host;
        proxySet = true;
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
        doRequest();
    }

    /**
     * The status flag is handed unchanged to the Request superclass.
     */
    public ErnexHttpsPostRequest(String host, String store_id, String api_token, XMLable transaction,boolean status) {
        super(store_id, api_token, transaction,status);
        this.host = host;
        doRequest();
    }

    public ErnexHttpsPostRequest(String host, String store_id, String api_token, XMLable transaction, String proxyHost, String proxyPort,boolean status) {
        super(store_id, api_token, transaction,status);
        this.host = host;
        proxySet = true;
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
        doRequest();
    }


    /**
     * Builds the URL, opens the connection, writes the request body, closes the output and then
     * parses the reply, in that order. Each exception type becomes a prefixed message in
     * errorMessage, with inError set.
     */
    void doRequest() {
        DataOutputStream out;
        InputStream input;

        try {

            // the US hosts are served by a different servlet path
            if(handler!=null){
                // A null host makes equals throw, and that is recorded by the generic catch.
                if( host.equals("esplusqa.moneris.com") ||  host.equals("esplus.moneris.com") ){
                    gate = new URL(MONERIS_PROTOCOL, host, MONERIS_PORT, MONERIS_US_FILE, handler);
                }else{
                    gate = new URL(MONERIS_PROTOCOL, host, MONERIS_PORT, MONERIS_FILE, handler);
                }
            }
            else{
                if( host.equals("esplusqa.moneris.com") ||  host.equals("esplus.moneris.com") ){
                    gate = new URL(MONERIS_PROTOCOL, host, MONERIS_PORT, MONERIS_US_FILE);
                } else{
                    gate = new URL(MONERIS_PROTOCOL, host, MONERIS_PORT, MONERIS_FILE);
                }
            }

            // Uses an HTTP-type Proxy when proxySet is true, and a direct connection otherwise.
            URLConnection urlConn = proxySet
                ? gate.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, Integer.parseInt(proxyPort))))
                : gate.openConnection ();
            // doOutput must be true before getOutputStream can be called; caching is disabled for
            // each request.
            urlConn.setDoOutput (true);
            urlConn.setUseCaches (false);
            urlConn.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
            urlConn.setRequestProperty("User-Agent", API_VERSION);
            urlConn.setRequestProperty("Timeout", CLIENT_TIMEOUT);

            out = new DataOutputStream(urlConn.getOutputStream());

            doXml(out);

            out.flush();
            // The body is fully written and closed before getInputStream, which sends the request
            // and waits for the reply.
            out.close();

            input = urlConn.getInputStream();
            // Parsing the reply can throw XMLableException, which is caught below.
            this.response = new ErnexResponse(input);

        } catch ( MalformedURLException e )  {
            inError = true;
            errorMessage = "Bad URL: " + e.getMessage();
        } catch ( IOException e ) {
            inError = true;
            errorMessage = "Input/Output Error: " + e.getMessage();
        } catch ( XMLableException e ) {
            inError = true;
            errorMessage = "XML Parse Error in Response: " + e.getMessage();
        } catch ( Exception e ) {
            inError = true;
            // Catches everything else, including NumberFormatException from the proxy port and
            // NullPointerException from a null host.
            errorMessage = "Unknown Error: " + e.getMessage();
        }
    }


    /**
     * Parses a fixed, empty receipt document; returns null if even that parsing throws.
     */
    private ErnexReceipt getGlobalErrorReceipt() {
        try {
            return new ErnexReceipt("<?xml version=\"1.0\" standalone=\"yes\"?><receipt></receipt>");}
        catch( Exception e) { return null; }
    }
    /**
     * In the error case, each call builds a new empty receipt; otherwise it delegates to the
     * parsed response.
     */
    public ErnexReceipt getReceipt() {
        if ( inError ) return getGlobalErrorReceipt();
        else return response.getReceipt();
    }
}
