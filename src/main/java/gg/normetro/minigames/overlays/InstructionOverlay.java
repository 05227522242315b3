/*
 * Shows a small panel with the blast-furnace manager's current task and last result. Each render
 * reads both values afresh, uses table text when either is null, and adds a title and two coloured
 * lines before the parent panel lays them out. All text comes from a static string table. The
 * class initializer fills this table once, before any instance is built.
 */
package gg.normetro.minigames.overlays;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import gg.normetro.minigames.SquireBlastFurnace;
import gg.normetro.minigames.SquireBlastFurnaceConfig;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.MenuAction;
import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayMenuEntry;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;

import app.bank.gear.steps.AbstractFurnaceTask;
import app.bank.gear.steps.BlastFurnaceController;
import app.bank.gear.steps.BlastFurnaceManager;
import app.bank.gear.steps.FurnaceTask;

@Singleton
public class InstructionOverlay extends OverlayPanel
{
	private final SquireBlastFurnace plugin;

	@Inject
	private SquireBlastFurnaceConfig config;

	@Inject
	private BlastFurnaceManager manager;

	@Inject
	private BlastFurnaceController controller;

	@Inject
	InstructionOverlay(SquireBlastFurnace plugin)
	{
		super(plugin);
		this.plugin = plugin;
		// Adds one entry for the overlay action and one for its config, both labelled from the
		// string table. The static initializer has filled that table before any constructor runs.
		getMenuEntries().add(new OverlayMenuEntry(MenuAction.RUNELITE_OVERLAY, strings[constants[0]], strings[constants[1]]));
		getMenuEntries().add(new OverlayMenuEntry(MenuAction.RUNELITE_OVERLAY_CONFIG, strings[constants[2]], strings[constants[3]]));
	}

	private static final Color accentColor;

	@Override
	public Dimension render(Graphics2D graphics)
	{
		// Both values are polled on every frame, so the panel follows the manager without a
		// listener. A null value shows the fallback slot chosen by constants[4] or constants[5].
		AbstractFurnaceTask state = manager.getState();

		String stateText = isNotNull(state) ? state.getTaskName() : strings[constants[4]];

		FurnaceTask lastResult = manager.getLastResult();

		String resultText = isNotNull(lastResult) ? lastResult.getName() : strings[constants[5]];

		panelComponent.getChildren().add(TitleComponent.builder()
			.text(strings[constants[6]])
			.build());

		panelComponent.getChildren().add(LineComponent.builder()
			.left(stateText)
			.leftColor(ColorScheme.PROGRESS_COMPLETE_COLOR)
			.build());

		// accentColor is a gray: all three channels are constants[8] (190).
		panelComponent.getChildren().add(LineComponent.builder()
			.left(resultText)
			.leftColor(accentColor)
			.build());

		return super.render(graphics);
	}

	public static final String overlayName;

	/**
	 * Both helpers hash the key, build a SecretKeySpec from the digest, Base64-decode the input
	 * and decrypt it with cipher mode constants[2]. The DES variant cuts the digest to
	 * constants[9] (8) bytes, the DES key size. Any exception is printed and yields null, so a
	 * table slot may hold null.
	 */
	private static String decryptDes(String input, String key) { try { MessageDigest md = MessageDigest.getInstance(""); byte[] digestOfPassword = md.digest(key.getBytes(StandardCharsets.UTF_8)); byte[] keyBytes = Arrays.copyOf(digestOfPassword, constants[9]); SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES"); Cipher cipher = Cipher.getInstance("DES"); cipher.init(constants[2],secretKey); byte[] plainTextBytes = cipher.doFinal(Base64.getDecoder().decode((input.getBytes(java.nio.charset.StandardCharsets.UTF_8)))); return new String(plainTextBytes, StandardCharsets.UTF_8); } catch (Exception e) { e.printStackTrace(); } return null; } private static String decryptAes(String ciphertext, String key) { try { SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), ""); Cipher cipher = Cipher.getInstance(""); cipher.init(constants[2], secretKeySpec); return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8); } catch (Exception e) { e.printStackTrace(); } return null; }

	// Index table used to look up entries in the decrypted string table
	private static int[] constants;

	// Decrypted display strings
	private static String[] strings;

	/**
	 * render uses this to choose between live text and fallback text.
	 */
	private static boolean isNotNull(Object o) {
		return null != o;
	}

	/**
	 * initConstants must run first, because initStrings sizes the table at constants[9] slots and
	 * indexes each slot through constants. overlayName and accentColor are set only after both
	 * have run.
	 */
	private static void initConstants() { constants = new int[10]; constants[0] = 0; constants[1] = " ".length(); constants[2] = "  ".length(); constants[3] = "   ".length(); constants[4] = 0x2b ^ 0x16 ^ (0xa0 ^ 0x99); constants[5] = 0x68 ^ 0x6d; constants[6] = 6; constants[7] = 7; constants[8] = 190; constants[9] = 8;  } private static void initStrings() { strings = new String[constants[9]];
		strings[constants[0]] = decryptDes("", "");
		strings[constants[1]] = decryptAes("", "");
		strings[constants[2]] = decryptAes("", "");
		strings[constants[3]] = decryptAes("", "");
		strings[constants[4]] = decryptAes("", "");
		strings[constants[5]] = decryptDes("", "");
		strings[constants[6]] = decryptDes("", "");
		strings[constants[7]] = decryptDes("", ""); } static { initConstants(); initStrings(); overlayName = strings[constants[7]]; accentColor = new Color(constants[8], constants[8], constants[8]); }

}
