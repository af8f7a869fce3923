// Stand-in for Minecraft 1.16.5's net.minecraft.world.IEntityReader: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;

public interface IEntityReader {
	// getEntitiesWithinAABB; a null predicate accepts all
	<T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter);

	// getPlayers
	List<? extends PlayerEntity> func_217369_A();
}
