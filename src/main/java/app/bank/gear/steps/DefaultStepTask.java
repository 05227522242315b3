package app.bank.gear.steps;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.minigames.SquireBlastFurnace;

import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Default step", priority = -1)
public class DefaultStepTask extends BlastFurnaceTask<FurnaceTask> {
    private static int[] ints;

    static {
        initInts(ints = new int[2]);
    }

    private static void initInts(final int[] array) {
        array[0] = (0xda ^ 0xc4) & ~(0xb3 ^ 0xad);
        array[1] = "  ".length();
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isGreaterThan(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isZero2(final int n) {
        return n == 0;
    }

    private static boolean isNotNull2(final Object o) {
        return o != null;
    }

    @Override
    public boolean execute(FurnaceTask task, BlastFurnaceController controller) {
        if (isNonZero(this.manager.matchesFilters(task) ? 1 : 0)) {
            return ints[0] != 0;
        }
        final Player localPlayer = Players.getLocal();
        // While walking to a nearby destination, let the current movement finish.
        if (isNonZero(localPlayer.isMoving() ? 1 : 0) && isZero2(task instanceof InventoryInteractTask ? 1 : 0)) {
            final WorldPoint destination = Movement.getDestination();
            if (isNotNull2(destination) && isGreaterThan(destination.distanceTo(localPlayer.getWorldLocation()), ints[1])) {
                return ints[0] != 0;
            }
        }
        return task.execute(this.furnace.getController());
    }

    @Inject
    public DefaultStepTask(SquireBlastFurnace furnace) {
        super(furnace, FurnaceTask.class);
    }
}
