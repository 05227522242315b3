package app.bank.gear.steps;

public enum BarType
{
    GOLD,
    STEEL,
    MITHRIL,
    ADAMANTITE,
    RUNITE
}
