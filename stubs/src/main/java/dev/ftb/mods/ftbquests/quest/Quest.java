// Stand-in for FTB Quests: a quest, known by its id.
package dev.ftb.mods.ftbquests.quest;

public record Quest(long id) {}
