// Stand-in for the game client's API: the game's own time unit, a tick of 600 ms.
package net.runelite.client.util;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;
import java.time.temporal.TemporalUnit;

public enum RSTimeUnit implements TemporalUnit
{
	/**
	 * Only game ticks here, while the client's unit also has client ticks of 20 ms.
	 */
	GAME_TICKS(Duration.ofMillis(600));

	private final Duration duration;

	RSTimeUnit(Duration duration)
	{
		this.duration = duration;
	}

	@Override
	public Duration getDuration()
	{
		return duration;
	}

	@Override
	public boolean isDurationEstimated()
	{
		return false;
	}

	@Override
	public boolean isDateBased()
	{
		return false;
	}

	@Override
	public boolean isTimeBased()
	{
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <R extends Temporal> R addTo(R temporal, long amount)
	{
		return (R) temporal.plus(duration.multipliedBy(amount));
	}

	@Override
	public long between(Temporal start, Temporal end)
	{
		return start.until(end, ChronoUnit.MILLIS) / duration.toMillis();
	}
}
