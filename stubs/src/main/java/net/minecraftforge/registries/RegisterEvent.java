// Stand-in for Forge: posted on each mod bus at start-up; the deferred registers attached to that bus fill themselves.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {}
