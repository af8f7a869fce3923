// Stand-in for Minecraft 1.16.5's net.minecraft.entity.projectile.PotionEntity: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PotionEntity extends ProjectileEntity {
	public PotionEntity(EntityType<? extends PotionEntity> type, World world) {
		super(type, world);
	}
}
