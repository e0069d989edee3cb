// Stand-in for the host's command source (the mod reads nothing from it).
package net.minecraft.commands;

public class CommandSourceStack {
}
