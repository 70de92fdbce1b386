package app.web;

import android.text.TextUtils;

import app.annotation.RequestBody;
import app.annotation.RequestParam;
import app.annotation.ResponseBody;
import app.file.FileCallback;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Map;

public class ApiRequestHandler extends kb.b_2 {
    private ExternalFileSaver fileSaver;

    public ApiRequestHandler(int port, String directoryName, FileCallback listener) {
        super(port);
        fileSaver = new ExternalFileSaver(directoryName, listener);
    }

    @Override
    public m_2 s(k_2 session) {
        final l_2 method = session.c();
        if (l_2.POST.equals(method)) {
            if (fileSaver.ensureDirectory()) {
                kb.a_2 uploadParser = new kb.a_2(new Pc.a_2());
                try {
                    Oc.c_2 item = uploadParser.o(session);
                    while (item.hasNext()) {
                        Oc.d_2 stream = item.next();
                        if (!stream.b()) {
                            String filename = stream.getName();
                            fileSaver.saveStream(stream.a(), filename);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            m_2 response = kb.b_2.q(m_2.d_2.REDIRECT, "text/html", "");
            response.b("Location", "/");
            return response;
        }
        String route = session.d().substring(1);
        if (TextUtils.isEmpty(route)) {
            route = ServerConfig.getInstance().getIndexPage();
        }
        m_2 response = resolveStaticPage(route);
        if (response == null) {
            response = invokeRoute(session, route);
        }
        return response;
    }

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

    private m_2 invokeRoute(k_2 session, String route) {
        m_2 response;
        try {
            Method routeMethod = ServerConfig.getInstance().getRoutes().get(route);
            if (routeMethod != null) {
                routeMethod.setAccessible(true);
                Class cls = routeMethod.getDeclaringClass();
                Object target = cls.newInstance();
                Class[] parameterTypes = routeMethod.getParameterTypes();
                Object[] argues = null;
                if (parameterTypes.length > 0) {
                    argues = new Object[parameterTypes.length];
                    Map<String, String> params = session.b();
                    Annotation[][] annes = routeMethod.getParameterAnnotations();
                    for (int i = 0; i < annes.length; i++) {
                        Class curType = parameterTypes[i];
                        if (curType == k_2.class) {
                            argues[i] = session;
                            continue;
                        }
                        if (curType == Map.class) {
                            argues[i] = params;
                            continue;
                        }
                        Annotation anno = annes[i][0];
                        if (anno.annotationType() == RequestBody.class) {
                            // 转换JSONBody
                            long contentLength = ((kb.b_2.j_2) session).i();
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
                response = toResponse(returnType, result, routeMethod.isAnnotationPresent(ResponseBody.class));
            } else {
                response = kb.b_2.q(m_2.d_2.NOT_FOUND, "text/plain", route + " Not Found");
            }
        } catch (Exception ex) {
            response = kb.b_2.q(m_2.d_2.INTERNAL_ERROR, "text/plain", ex.getMessage());
        }
        if (ServerConfig.getInstance().isCorsEnabled()) {
            response.b("Access-Control-Allow-Headers",
                    "Content-Type, Accept, token, Authorization, X-Auth-Token,X-XSRF-TOKEN,Access-Control-Allow-Headers");
            response.b("Access-Control-Allow-Methods", "GET, POST, PUT, DELETE, HEAD");
            response.b("Access-Control-Allow-Credentials", "true");
            response.b("Access-Control-Allow-Origin", "*");
            response.b("Access-Control-Max-Age", "151200");
        }
        return response;
    }

    private m_2 toResponse(Class returnType, Object result, boolean json) {
        if (returnType == m_2.class) {
            return (m_2) result;
        }
        if (json) {
            return toJsonResponse(returnType, result);
        }
        final String str = String.valueOf(result);
        if (str.endsWith(".html")) {
            return resolveStaticPage(str);
        }
        return kb.b_2.q(m_2.d_2.OK, "application/octet-stream", str);
    }

    private m_2 resolveStaticPage(String html) {
        int slashPos = html.lastIndexOf('/');
        String filename = slashPos >= 0 ? html.substring(slashPos + 1) : html;
        Map<String, String> res = ServerConfig.getInstance().getResources();
        String foundPath = res.get(filename);
        if (foundPath != null) {
            return kb.b_2.o(m_2.d_2.OK, kb.b_2.j(filename), ResourceLoader.openResource(foundPath));
        }
        return null;
    }

    private static byte[] readBody(InputStream in, long contentLength) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        long remaining = contentLength;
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

    private m_2 toJsonResponse(Class returnType, Object result) {
        Gson gson = new Gson();
        String json = gson.toJson(result, returnType);
        return kb.b_2.q(m_2.d_2.OK, "application/octet-stream", json);
    }

}
