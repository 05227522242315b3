/*
 * Picks which furnace task drives the current cycle from the bar settings in the config and from
 * the task already running. It keeps that task until a task of a different kind is chosen, then
 * asks a stamina step, and after it the task, for the next step. updateState must run before
 * computeResult can return anything, because computeResult returns null while no task is set.
 * Switching to a different kind of task first calls reset, which clears both the task and the last
 * result.
 */
package app.bank.gear.steps;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import gg.normetro.minigames.SquireBlastFurnaceConfig;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import lombok.Getter;
import lombok.val;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Singleton
public class BlastFurnaceManager {
	private AbstractFurnaceTask currentState;
	@Getter
	private final Set<Predicate<String>> filters = new HashSet<>();
	@Inject
	private BlastFurnaceController controller;
	@Getter
	private FurnaceTask lastResult;
	@Inject
	private SquireBlastFurnaceConfig config;
	private final BankGearStep staminaStep = new BankGearStep();

	public boolean matchesFilters(final @NotNull FurnaceTask currentTask) {
		// True when any predicate accepts the task's name; an empty filter set always gives false.
		return filters.stream().anyMatch(filter -> filter.test(currentTask.getName()));
	}

	private @Nullable AbstractFurnaceTask chooseState() {
		/* gold */
		if (config.barChoice().equals(BarType.GOLD) || currentState instanceof BankGearResolver) {
			// Without hybrid mode, gold always resolves to the plain gold task.
			if (!config.hybrid()) {
				return new BankGearResolver();
			}

			/* mithril */
			if (config.hybridChoice().equals(BarType.MITHRIL) || currentState instanceof MithrilFurnaceTask) {
				return new MithrilFurnaceAltTask();
			}

			/* adamantite */
			if (config.hybridChoice().equals(BarType.ADAMANTITE) || currentState instanceof AdamantiteBarTask) {
				return new AdamantiteBarTaskAlt();
			}

			/* runite */
			if (config.hybridChoice().equals(BarType.RUNITE) || currentState instanceof RuniteFurnaceTask) {
				return new RuniteFurnaceAltTask();
			}
			// Hybrid mode whose choice matches none of the three cases above falls back to the
			// plain gold task.
			return new BankGearResolver();
		}

		/* steel */
		if (config.barChoice().equals(BarType.STEEL)) {
			return new IronFurnaceTask();
		}

		/* mithril */
		if (config.barChoice().equals(BarType.MITHRIL)) {
			return new MithrilFurnaceTask();
		}

		/* adamantite */
		if (config.barChoice().equals(BarType.ADAMANTITE)) {
			return new AdamantiteBarTask();
		}

		/* runite */
		if (config.barChoice().equals(BarType.RUNITE)) {
			return new RuniteFurnaceTask();
		}
		// A null result makes updateState keep the current task unchanged.
		return null;
	}

	public void updateState() {
		val newState = chooseState();
		if (newState == null) {
			return;
		}

		// A new task of the same class as the current one, or a subclass of it, is thrown away, so
		// the running task keeps its internal progress.
		if (currentState == null || !currentState.getClass().isInstance(newState)) {
			reset();
			currentState = newState;
		}
	}

	public @Nullable AbstractFurnaceTask getState() {
		return currentState;
	}

	public void reset() {
		currentState = null;
		lastResult = null;
	}

	public @Nullable FurnaceTask computeResult() {
		if (currentState == null) {
			return null;
		}
		// reset shared step state before choosing the next step
		StepState.pending = null;
		// A non-null stamina step takes priority; lastResult records only steps built by the
		// furnace task.
		if (staminaStep.createStep(controller) != null) {
			return staminaStep.createStep(controller);
		} else {
			lastResult = currentState.createStep(controller);
			return lastResult;
		}
	}
}
