package gg.normetro.client.plugins.fw;

/**
 * One piece of a plugin's work, tried once a tick in @TaskDesc priority order.
 */
public abstract class Task
{
	/**
	 * @return true when the task acted this tick, so the tasks after it wait
	 */
	public abstract boolean run();
}
