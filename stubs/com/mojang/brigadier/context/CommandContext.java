// Stand-in for the host's Brigadier: the context handed to a command (the mod reads nothing from it).
package com.mojang.brigadier.context;

public class CommandContext<S> {
}
