// Forge 47 stand-in (README).
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
