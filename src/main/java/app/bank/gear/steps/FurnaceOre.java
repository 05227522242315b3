package app.bank.gear.steps;

public enum FurnaceOre
{
    IRON(440),
    MITHRIL(447),
    ADAMANTITE(449),
    RUNITE(451);

    private final int oreId;

    FurnaceOre(final int oreId)
    {
        this.oreId = oreId;
    }

    /**
     * Coal put on the belt for each ore.
     */
    public int getLimit()
    {
        return BarRecipe.findByOreId(this.oreId).getCoalAmount();
    }

    /**
     * The ore id of the entry whose name the upper-cased name contains, or -1 when none does.
     */
    public static int getOreId(final String name)
    {
        final String upper = name.toUpperCase();
        for (final FurnaceOre ore : values())
        {
            if (upper.contains(ore.name()))
            {
                return ore.oreId;
            }
        }
        return -1;
    }
}
