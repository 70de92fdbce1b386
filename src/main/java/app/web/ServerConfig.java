/*
 * Holds the built-in web server's settings as a lazily created singleton: a fixed index page name,
 * a route table that callers fill through getRoutes, CORS switched on, and a resource table listed
 * from the assets directory on first request.
 */
package app.web;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 内置服务器配置：首页、路由表、跨域开关和静态资源表
 */
public class ServerConfig {

	/** 静态页所在的assets目录 */
	private static final String RESOURCE_ROOT = "web";

	private static volatile ServerConfig instance;

	private final String indexPage = "index.html";
	private final Map<String, Method> routes = new HashMap<String, Method>();
	private final boolean corsEnabled = true;
	private Map<String, String> resources;

	private ServerConfig() {
	}

	public static ServerConfig getInstance() {
		// Double-checked locking; because the field is volatile, other threads see only a fully
		// constructed instance.
		if (instance == null) {
			synchronized (ServerConfig.class) {
				if (instance == null) {
					instance = new ServerConfig();
				}
			}
		}
		return instance;
	}

	public String getIndexPage() {
		return indexPage;
	}

	public Map<String, Method> getRoutes() {
		return routes;
	}

	public boolean isCorsEnabled() {
		return corsEnabled;
	}

	/**
	 * key = filename, value = path，首次调用时枚举
	 */
	public synchronized Map<String, String> getResources() {
		if (resources == null) {
			resources = ResourceLoader.listResources(RESOURCE_ROOT, "^$");
		}
		return resources;
	}
}
