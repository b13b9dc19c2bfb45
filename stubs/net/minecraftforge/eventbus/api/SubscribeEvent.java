// Forge 47 stand-in (README).
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

/**
 * Unlike Forge's, declares no priority or receiveCanceled elements.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
