// Stand-in for Minecraft 1.16.5's com.mojang.blaze3d.vertex.IVertexBuilder: only what the nortavel mod calls, with plain behaviour.
package com.mojang.blaze3d.vertex;

/**
 * Empty here, unlike Minecraft's, which declares vertex methods.
 */
public interface IVertexBuilder {
}
