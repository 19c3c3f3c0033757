/*
 * Draws a loaded physics world on a Graphics. A world built for the menu paints only the bubbles
 * of shape ids 0 to 5 with their icons, offset by transx and transy. Any other world paints the
 * landscape's segments as brown lines, then hands each body to the drawer for its shape id. The
 * drawer objects are static: the first world built makes them, and every later world shares them.
 */
package Class;

import at.emini.physics2D.Body;
import at.emini.physics2D.World;

import javax.microedition.lcdui.Graphics;

/**
 * A physics world that draws itself: the menu's items, or a level's bodies through the drawer of
 * each shape id.
 */
public class GraphicsWorld extends World {

	/** Half the size of a menu item, and the offset of the menu world on the screen. */
	public static int radius, transx, transy;

	/**
	 * Made once, when the first GraphicsWorld is built, and reused by every world after it.
	 */
	private static Player player;
	private static Coince coin;
	private static Power power;
	private static Decorator decorator;
	private static EnemmyThorn enemy;
	private static SaticTery tray;
	private static Bote boat;

	/**
	 * Set at construction and never changed; true selects the menu drawing.
	 */
	private final boolean menu;

	public GraphicsWorld(boolean menu) {
		this.menu = menu;
		if (player == null) {
			player = new Player();
			coin = new Coince();
			power = new Power();
			decorator = new Decorator();
			enemy = new EnemmyThorn();
			tray = new SaticTery();
			boat = new Bote();
		}
	}

	/**
	 * Synchronized on the world, so it never runs at the same time as another synchronized call on
	 * this world. Shape ids with no case here, such as 6, 22 and 23, are not drawn.
	 */
	public synchronized void draw(Graphics g) {
		if (menu) {
			drawMenu(g);
			return;
		}
		g.setColor(0x603000);
		for (int i = 0; i < landscape.segmentCount(); i++) {
			int[] s = landscape.segment(i);
			g.drawLine(s[0], s[1], s[2], s[3]);
		}
		for (int i = 0; i < bodies.length; i++) {
			Body body = bodies[i];
			switch (body.shape().getId()) {
			case 0: player.draw(g, body); break;
			case 1: SaticTery.staticStone(g, body); break;
			case 2: SaticTery.fallStone(g, body); break;
			case 3: tray.MovingTrey(g, body); break;
			case 4: RightLaftMovingTrey.RightLaftMovingTrey(g, body); break;
			case 5: RightLaftMovingTrey.UpDonneMovingtreyDraw(g, body); break;
			case 7: enemy.DrawThorn(g, body); break;
			case 8: coin.draw(g, body); break;
			case 9: enemy.DrawCaught(g, body); break;
			case 10: power.DrawdubelPower(g, body); break;
			case 11: power.DrawBotePower(g, body); break;
			case 12: power.DrawShildPower(g, body); break;
			case 13: boat.DrawBoteAferTakePawer(g, body); break;
			case 14: decorator.D0(g, body); break;
			case 15: decorator.D1(g, body); break;
			case 16: decorator.D2(g, body); break;
			case 17: decorator.D3(g, body); break;
			case 18: decorator.D4(g, body); break;
			case 19: decorator.D5(g, body); break;
			case 20: decorator.D6(g, body); break;
			case 21: decorator.D7(g, body); break;
			case 24: power.DrawHome(g, body); break;
			default: break;
			}
		}
	}

	/** Each menu item (shape ids 0 to 5) on its bubble, the selected one on the selected bubble. */
	private void drawMenu(Graphics g) {
		// Read from the selected bubble on every paint. transx is not set here and keeps whatever
		// value it holds. Example: a body at (50, 80) with transx 10 and topaddHight 40 is drawn
		// centred at (60, 120).
		radius = MenuCanvas.selected.getWidth() / 2;
		transy = MenuCanvas.topaddHight;
		for (int i = 0; i < bodies.length; i++) {
			int id = bodies[i].shape().getId();
			if (id >= 0 && id <= 5) {
				int x = bodies[i].positionFX().xAsInt() + transx;
				int y = bodies[i].positionFX().yAsInt() + transy;
				g.drawImage(id == MenuCanvas.selectedIndex ? MenuCanvas.selected
						: MenuCanvas.unselected, x, y, Graphics.HCENTER
						| Graphics.VCENTER);
				g.drawImage(MenuCanvas.menuImage[id], x, y, Graphics.HCENTER
						| Graphics.VCENTER);
			}
		}
	}
}
