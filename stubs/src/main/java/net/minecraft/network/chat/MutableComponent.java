// Stand-in for Minecraft: a translatable or literal text with appended siblings and a colour.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String key;
    private final String text;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    public ChatFormatting style;

    MutableComponent(String key, String text, Object[] args) {
        this.key = key;
        this.text = text;
        this.args = args;
    }

    public MutableComponent m_130946_(String text) { return m_7220_(Component.m_237113_(text)); }
    public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }
    public MutableComponent m_130940_(ChatFormatting style) { this.style = style; return this; }

    @Override
    public String getString() {
        // Formats with String.format here, while Minecraft supports only %s, %n$s and %% in
        // translations.
        StringBuilder out = new StringBuilder(key == null ? text : String.format(Language.getOrDefault(key), args));
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }
}
