/*
 * Holds five ore-to-bar recipes, built once in the static initializer from the constants table
 * plus literal XP values, and looks them up by id. findByOreId walks the list in insertion order
 * and returns the first recipe whose ore id or bar id equals the argument, or null when none
 * match. The static block calls initConstants before building any recipe, so the table is filled
 * before it is read.
 */
package app.bank.gear.steps;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ore-to-bar recipe: ore id, bar id, coal amount and an XP value. The static list below holds
 * five fixed recipes.
 */
class BarRecipe
{
	private int oreId;
	private int barId;
	private int coalAmount;
	private double xp;
	
	public BarRecipe(int oreId, int barId, int coalAmount, double xp)
	{
		this.oreId = oreId;
		this.barId = barId;
		this.coalAmount = coalAmount;
		this.xp = xp;
	}

	public int getOreId()
	{
		return oreId;
	}

	public int getBarId()
	{
		return barId;
	}

	public int getCoalAmount()
	{
		return coalAmount;
	}

	public double getXp()
	{
		return xp;
	}
	private static int[] constants;
	private static final List<BarRecipe> recipes = new ArrayList<>();

	static{
	    initConstants();
	    // Each recipe reads three consecutive constants in the order ore id, bar id, coal amount,
	    // so recipe k uses indices 3k to 3k+2. The first recipe reads indices 0, 1 and 2 and gets
	    // a coal amount of 0.
	    recipes.add(new BarRecipe(constants[0],constants[1],constants[2],56.2));
	    recipes.add(new BarRecipe(constants[3],constants[4],constants[5],17.5));
	    recipes.add(new BarRecipe(constants[6],constants[7],constants[8],30.0));
	    recipes.add(new BarRecipe(constants[9],constants[10],constants[11],37.5));
	    recipes.add(new BarRecipe(constants[12],constants[13],constants[14],50.0));
	}

	private static boolean isEqual(int recipeOreId, int oreId) {
		return recipeOreId == oreId;
	}

	private static boolean isNonZero(int recipeOreIndex) {
		return recipeOreIndex != 0;
	}

	// Matches either the ore id or the bar id of a recipe.
	public static BarRecipe findByOreId(int oreId) {
		// hasNext is mapped to 1 or 0 and the loop runs while that value is non-zero, which means
		// while elements remain.
		for (Iterator<BarRecipe> iterator = BarRecipe.recipes.iterator(); isNonZero(iterator.hasNext()?1:0); ) {
			BarRecipe recipe = iterator.next();
			// A recipe is skipped only when both of its ids differ from the argument. For example,
			// passing 2353 matches the second recipe through its bar id, even though that recipe's
			// ore id is 440.
			if ((isNotEqual(recipe.getOreId(), oreId) && !isEqual(recipe.getBarId(), oreId))) continue;
			return recipe;
		}
		return null;
	}

	private static boolean isNotEqual(int recipeBarIndex, int barIndex) {
		return recipeBarIndex != barIndex;
	}
	private static void initConstants() {
		// The coal amounts sit at indices 2, 5, 8, 11 and 14 and run from 0 to 4 across the five
		// recipes.
		constants = new int[15];
		constants[0] = 444;
		constants[1] = 2357;
		constants[2] = 0;
		constants[3] = 440;
		constants[4] = 2353;
		constants[5] = 1;
		constants[6] = 447;
		constants[7] = 2359;
		constants[8] = 2;
		constants[9] = 449;
		constants[10] = 2361;
		constants[11] = 3;
		constants[12] = 451;
		constants[13] = 2363;
		constants[14] = 4;
	}
}
