// Stand-in for Forge 36's net.minecraftforge.eventbus.api.IEventBus: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.eventbus.api;

/**
 * Only register and post exist here; Forge's IEventBus also offers addListener, addGenericListener
 * and unregister.
 */
public interface IEventBus {
	// An instance: its public non-static @SubscribeEvent methods (inherited ones too); a Class: its static ones.
	void register(Object target);

	// Returns event.isCanceled() after every listener ran.
	boolean post(Event event);
}
