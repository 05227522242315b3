package app.bank.gear.steps;

/**
 * Graceful pieces, each slot's item ids and its run energy recovery boost in percent.
 */
enum EquipmentBoost
{
    HEAD(3, 11850, 11851),
    CAPE(3, 11852, 11853),
    BODY(4, 11854, 11855),
    LEGS(4, 11856, 11857),
    GLOVES(3, 11858, 11859),
    BOOTS(3, 11860, 11861);

    final int[] items;
    final int boost;

    EquipmentBoost(final int boost, final int... items)
    {
        this.boost = boost;
        this.items = items;
    }
}
