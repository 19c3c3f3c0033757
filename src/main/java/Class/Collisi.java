/*
 * Reads the player's contacts once per call and reacts to the first touched body whose shape id
 * has a handled case, changing shared static flags in Player, Bote, EnemmyThorn and GameCanvas.
 * Two counters then run on every call: endTimer delays the switch to screen 2, and
 * Player.PalyerUpForceCanter keeps the upward-force flag on for a fixed number of calls.
 */
package Class;

import at.emini.physics2D.Body;
import at.emini.physics2D.Collision;
import at.emini.physics2D.Contact;

public class Collisi extends Collision {
	private int endTimer = 0;

	public void playerCwLandScap() {

		Contact[] contacts = Player.playerBody.getContacts();

		if (contacts != null) {
			for (int i = 0; i < contacts.length; i++) {
				Contact contact = contacts[i];
				if (contact != null) {

					Body other;

					Body body1 = contact.body1();
					Body body2 = contact.body2();

					// The body whose shape id is 0 is taken as the player's side, so the other
					// body of the pair is the one examined.
					if (body1.shape().getId() == 0) {
						other = body2;
					} else {
						other = body1;
					}

					if (other != null) {

						// Shape -1 only counts while the player's y position is above 100; the
						// else-if then skips bodies whose own id is -1.
						if (other.shape().getId() == -1
								&& Player.playerBody.positionFX().yAsInt() > 100) {
							Player.is_Plyer_destoy = true;
						} else if (other.getId() != -1) {

							if (other.shape().getId() == 7) {
								WorldInfo.world.removeBody(other);

								// Life drops only once, because is_tuch_wiht_Thorn blocks further
								// decrements; the shield skips it entirely.
								if (!Player.Plyer_With_Shild_Power) {
									if (!Player.is_tuch_wiht_Thorn) {
										Player.is_tuch_wiht_Thorn = true;
										GameCanvas.life--;

									}
								}
								WorldInfo.resetworld();

								break;

							} else if (other.shape().getId() == 10) {

								WorldInfo.world.removeBody(other);
								GameCanvas.scoreIncreser = 10;
								WorldInfo.resetworld();
								break;

							} else if (other.shape().getId() == 11) {

								WorldInfo.world.removeBody(other);
								WorldInfo.resetworld();
								if (!Bote.boteInrective) {
									Bote.BoteBody.setInteracting(true);
									Player.PalyerUpForceCanter = 1;
									Bote.boteInrective = true;
								}
								break;
							} else if (other.shape().getId() == 13) {

								if (Bote.boteInrective) {
									if (Bote.BoteSettleConter == 0) {
										Bote.BoteSettleConter = 1;
									}
								}

							} else if (other.shape().getId() == 12) {

								WorldInfo.world.removeBody(other);

								if (!Player.Plyer_With_Shild_Power) {

									Player.Plyer_With_Shild_Power = true;
									WorldInfo.resetworld();
								}

								WorldInfo.resetworld();
								break;
							} else if (other.shape().getId() == 8) {

								WorldInfo.world.removeBody(other);
								GameCanvas.score += GameCanvas.scoreIncreser;
								GameCanvas.lifescore += GameCanvas.scoreIncreser;
								WorldInfo.resetworld();
								break;
							} else if (other.shape().getId() == 9) {

								if (!Player.Plyer_With_Shild_Power) {
									// Without the shield the player is frozen with no bounce, and
									// EnemmyThorn.DrawCaught later moves to screen 3.
									EnemmyThorn.iscallisionWihtCoughEnemy = true;
									Player.playerBody.shape().setElasticity(0);
									Player.playerBody.setDynamic(false);
								}

								break;
							} else if (other.shape().getId() == 24) {
								// touching shape 24 starts a delay before the screen changes
								if (endTimer == 0) {
									endTimer = 1;
								}

								break;
							} else if (other.shape().getId() > 0
									&& other.shape().getId() <= 5) {

								if (!Player.Plyer_With_Shild_Power) {
									Player.PalyerUpForceCanter = 1;
								}
								break;

							}

						}

					}

				}

			}
		}

		// Example: set to 1 in the loop, it becomes 2 in the same call and reaches 50 after 49
		// calls, keeping the player frozen throughout.
		if (endTimer > 0) {
			endTimer++;
			Player.playerBody.shape().setElasticity(0);
			Player.playerBody.setDynamic(false);
		}
		if (endTimer == 50) {
			endTimer=0;
			GameCanvas.screen = 2;
		}

		// Starting from 1, the flag stays true for 14 calls until the counter reaches 15, where it
		// is cleared and the counter stops.
		if (Player.PalyerUpForceCanter >= 0 && Player.PalyerUpForceCanter < 15) {
			Player.PalyerUpForceCanter++;
			Player.isNeed_PalyerUpForce = true;
			return;
		} else if (Player.PalyerUpForceCanter == 15) {
			Player.isNeed_PalyerUpForce = false;
		}

	}

}
