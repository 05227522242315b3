// Stand-in for the game client's API: settings kept in memory as "group.key" = text; a config
// interface reads them through a proxy, falling back to the interface's default method.
package net.runelite.client.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps settings as text in one map and reads them back typed, through proxies of config
 * interfaces that fall back to their default methods. In this stub, setConfiguration posts no
 * change event, unlike RuneLite, and profile settings share the plain group.key map instead of
 * being kept per game profile.
 */
public class ConfigManager
{
	private final Map<String, String> values = new HashMap<>();

	public void setConfiguration(String group, String key, Object value)
	{
		values.put(group + "." + key, String.valueOf(value));
	}

	public <T> T getConfig(Class<T> type)
	{
		String group = type.getAnnotation(ConfigGroup.class).value();
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
		{
			ConfigItem item = method.getAnnotation(ConfigItem.class);
			String value = item == null ? null : values.get(group + "." + item.keyName());
			return value == null ? InvocationHandler.invokeDefault(proxy, method, args) : convert(value, method.getReturnType());
		}));
	}

	public Object getRSProfileConfiguration(String group, String key, Type type)
	{
		String value = values.get(group + "." + key);
		return value == null ? null : convert(value, (Class<?>) type);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object convert(String value, Class<?> type)
	{
		if (type == boolean.class || type == Boolean.class)
		{
			return Boolean.parseBoolean(value);
		}
		if (type == int.class || type == Integer.class)
		{
			return Integer.parseInt(value.trim());
		}
		if (type.isEnum())
		{
			return Enum.valueOf((Class<Enum>) type, value.trim());
		}
		return value;
	}
}
