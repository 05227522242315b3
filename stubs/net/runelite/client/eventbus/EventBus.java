// Stand-in for the game client's API: hands each posted event to the @Subscribe methods that take
// it; an exception in a subscriber is printed and the others still run.
package net.runelite.client.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object> subscribers = new ArrayList<>();

	public void register(Object subscriber)
	{
		subscribers.add(subscriber);
	}

	public void post(Object event)
	{
		for (Object subscriber : subscribers)
		{
			// Only methods declared on the subscriber's own class are scanned, unlike RuneLite,
			// which also registers inherited @Subscribe methods.
			for (Method method : subscriber.getClass().getDeclaredMethods())
			{
				if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1
					&& method.getParameterTypes()[0].isInstance(event))
				{
					try
					{
						method.setAccessible(true);
						method.invoke(subscriber, event);
					}
					catch (InvocationTargetException e)
					{
						System.err.println("Uncaught exception in event subscriber: " + e.getCause());
					}
					catch (IllegalAccessException e)
					{
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
