// Stand-in for Minecraft's sound events.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

/**
 * Only one of Minecraft's sounds.
 */
public final class SoundEvents {
    public static final SoundEvent UI_TOAST_CHALLENGE_COMPLETE =
        new SoundEvent(Identifier.withDefaultNamespace("ui.toast.challenge_complete"));

    private SoundEvents() {}
}
