/*
 * An embedded NanoHTTPD server that turns every POST into a multipart file upload and answers
 * every other request with a static resource or a reflectively invoked route method. A non-POST
 * URI loses its leading slash, and an empty result falls back to the configured index page. The
 * static resource map in ServerConfig is checked first, then the route map. For a route, arguments
 * are bound by parameter type or annotation, and the return value is converted to a Response.
 */
package app.web;

import android.text.TextUtils;

import app.annotation.RequestBody;
import app.annotation.RequestParam;
import app.annotation.ResponseBody;
import app.file.FileCallback;

import com.google.gson.Gson;

import fi.iki.elonen.NanoFileUpload;
import fi.iki.elonen.NanoHTTPD;

import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.util.Map;

public class ApiRequestHandler extends NanoHTTPD {
    /**
     * Built once per server from the directory name and callback, and used only by POST uploads.
     */
    private ExternalFileSaver fileSaver;

    public ApiRequestHandler(int port, String directoryName, FileCallback listener) {
        super(port);
        fileSaver = new ExternalFileSaver(directoryName, listener);
    }

    @Override
    public Response serve(IHTTPSession session) {
        final NanoHTTPD.Method method = session.getMethod();
        if (NanoHTTPD.Method.POST.equals(method)) {
            // When the directory cannot be ensured, no parts are read, but the client is still
            // redirected.
            if (fileSaver.ensureDirectory()) {
                NanoFileUpload uploadParser = new NanoFileUpload(new DiskFileItemFactory());
                try {
                    FileItemIterator item = uploadParser.getItemIterator(session);
                    while (item.hasNext()) {
                        FileItemStream stream = item.next();
                        // Form fields are skipped, so only file parts are saved, under the name
                        // the client sent.
                        if (!stream.isFormField()) {
                            String filename = stream.getName();
                            fileSaver.saveStream(stream.openStream(), filename);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // String.valueOf turns a null exception message into the text "null".
                    return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", String.valueOf(e.getMessage()));
                }
            }
            // Sends the browser back to "/", which serve maps to the index page.
            Response response = newFixedLengthResponse(Response.Status.REDIRECT, "text/html", "");
            response.addHeader("Location", "/");
            return response;
        }
        // "/api/list" becomes "api/list", so route keys are matched without the leading slash.
        String route = session.getUri().substring(1);
        if (TextUtils.isEmpty(route)) {
            route = ServerConfig.getInstance().getIndexPage();
        }
        // Static resources win over routes, and only the last path segment is looked up, so
        // "x/index.html" serves the "index.html" resource.
        Response response = resolveStaticPage(route);
        if (response == null) {
            response = invokeRoute(session, route);
        }
        return response;
    }

    /**
     * Primitive types are parsed from the query value and any other type receives the raw string.
     * A missing key makes the numeric parsers throw, which invokeRoute turns into a 500, while
     * parseBoolean yields false.
     */
    private Object convertParameter(Class parameterType, Map<String, String> params, RequestParam anno) {
        switch (parameterType.getName()) {
            case "int":
                return Integer.parseInt(params.get(anno.value()));
            case "long":
                return Long.parseLong(params.get(anno.value()));
            case "double":
                return Double.parseDouble(params.get(anno.value()));
            case "float":
                return Float.parseFloat(params.get(anno.value()));
            case "boolean":
                return Boolean.parseBoolean(params.get(anno.value()));
            default:
                return params.get(anno.value());
        }
    }

    private Response invokeRoute(IHTTPSession session, String route) {
        Response response;
        try {
            java.lang.reflect.Method routeMethod = ServerConfig.getInstance().getRoutes().get(route);
            if (routeMethod != null) {
                // Non-public methods can be called, and a fresh instance is created per request
                // through the declaring class's no-argument constructor.
                routeMethod.setAccessible(true);
                Class cls = routeMethod.getDeclaringClass();
                Object target = cls.newInstance();
                Class[] parameterTypes = routeMethod.getParameterTypes();
                // Left null for zero-parameter methods, which Method.invoke accepts.
                Object[] argues = null;
                if (parameterTypes.length > 0) {
                    argues = new Object[parameterTypes.length];
                    Map<String, String> params = session.getParms();
                    Annotation[][] annes = routeMethod.getParameterAnnotations();
                    for (int i = 0; i < annes.length; i++) {
                        Class curType = parameterTypes[i];
                        // Session and Map parameters are bound by type alone and need no
                        // annotation.
                        if (curType == IHTTPSession.class) {
                            argues[i] = session;
                            continue;
                        }
                        if (curType == Map.class) {
                            argues[i] = params;
                            continue;
                        }
                        // Any other parameter must have at least one annotation, and only its
                        // first decides binding. Other annotation types leave the argument null.
                        Annotation anno = annes[i][0];
                        if (anno.annotationType() == RequestBody.class) {
                            // 转换JSONBody
                            long contentLength = ((NanoHTTPD.HTTPSession) session).getBodySize();
                            byte[] buf = readBody(session.getInputStream(), contentLength);
                            argues[i] = new Gson().fromJson(new String(buf), parameterTypes[i]);

                        } else if (anno.annotationType() == RequestParam.class) {
                            // 转换QueryParam
                            argues[i] = convertParameter(parameterTypes[i], params, (RequestParam) anno);
                        }
                    }
                }
                Object result = routeMethod.invoke(target, argues);
                Class returnType = routeMethod.getReturnType();
                // A method marked ResponseBody is serialized to JSON.
                response = toResponse(returnType, result, routeMethod.isAnnotationPresent(ResponseBody.class));
            } else {
                response = newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", route + " Not Found");
            }
        } catch (Exception ex) {
            // Any failure here, including a bad argument conversion or an exception thrown by the
            // route, becomes a 500 carrying the message.
            response = newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", ex.getMessage());
        }
        // CORS headers are added only to route responses, never to static pages or uploads. The
        // Max-Age of 151200 seconds is 42 hours.
        if (ServerConfig.getInstance().isCorsEnabled()) {
            response.addHeader("Access-Control-Allow-Headers",
                    "Content-Type, Accept, token, Authorization, X-Auth-Token,X-XSRF-TOKEN,Access-Control-Allow-Headers");
            response.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, DELETE, HEAD");
            response.addHeader("Access-Control-Allow-Credentials", "true");
            response.addHeader("Access-Control-Allow-Origin", "*");
            response.addHeader("Access-Control-Max-Age", "151200");
        }
        return response;
    }

    private Response toResponse(Class returnType, Object result, boolean json) {
        // A route that builds its own Response gets it back unchanged.
        if (returnType == Response.class) {
            return (Response) result;
        }
        if (json) {
            return toJsonResponse(returnType, result);
        }
        final String str = String.valueOf(result);
        // A string ending in ".html" is treated as a page name and served from resources.
        if (str.endsWith(".html")) {
            return resolveStaticPage(str);
        }
        // Any other result is sent as its string form, so a null result becomes the body "null".
        return newFixedLengthResponse(Response.Status.OK, "application/octet-stream", str);
    }

    private Response resolveStaticPage(String html) {
        // "pages/about.html" gives slashPos 5 and filename "about.html", and any directory part is
        // ignored.
        int slashPos = html.lastIndexOf('/');
        String filename = slashPos >= 0 ? html.substring(slashPos + 1) : html;
        Map<String, String> res = ServerConfig.getInstance().getResources();
        String foundPath = res.get(filename);
        if (foundPath != null) {
            // Streamed in chunks, with the MIME type guessed from the file extension.
            return newChunkedResponse(Response.Status.OK, getMimeTypeForFile(filename), ResourceLoader.openResource(foundPath));
        }
        return null;
    }

    private static byte[] readBody(InputStream in, long contentLength) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        long remaining = contentLength;
        // Reads stop at contentLength or at an early end of stream. For 20000 bytes the reads are
        // capped at 8192, 8192, then 3616. A length of zero or less gives an empty array.
        while (remaining > 0) {
            int n = in.read(chunk, 0, (int) Math.min(chunk.length, remaining));
            if (n < 0) {
                break;
            }
            body.write(chunk, 0, n);
            remaining -= n;
        }
        return body.toByteArray();
    }

    private Response toJsonResponse(Class returnType, Object result) {
        Gson gson = new Gson();
        // Serializing with the declared return type rather than the runtime class keeps generic
        // type information.
        String json = gson.toJson(result, returnType);
        return newFixedLengthResponse(Response.Status.OK, "application/octet-stream", json);
    }

}
