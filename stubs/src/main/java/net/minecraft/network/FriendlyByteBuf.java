// Stand-in for Minecraft's FriendlyByteBuf: a growable byte buffer read in the order it was written.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.UUID;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    /**
     * The first read copies the bytes written so far; anything written after that is never read,
     * unlike Minecraft's buffer.
     */
    private DataInputStream in() {
        if (in == null) {
            in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        }
        return in;
    }

    private interface Write {
        void run() throws IOException;
    }

    private interface Read<T> {
        T run() throws IOException;
    }

    private FriendlyByteBuf write(Write write) {
        try {
            write.run();
            return this;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private <T> T read(Read<T> read) {
        try {
            return read.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes a fixed four-byte int, unlike Minecraft's variable-length encoding of one to five
     * bytes.
     */
    public FriendlyByteBuf writeVarInt(int value) {
        return write(() -> out.writeInt(value));
    }

    public int readVarInt() {
        return read(() -> in().readInt());
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        return write(() -> out.writeBoolean(value));
    }

    public boolean readBoolean() {
        return read(() -> in().readBoolean());
    }

    public FriendlyByteBuf writeUtf(String value) {
        return write(() -> out.writeUTF(value));
    }

    public String readUtf() {
        return read(() -> in().readUTF());
    }

    public FriendlyByteBuf writeResourceLocation(ResourceLocation id) {
        return writeUtf(id.toString());
    }

    public ResourceLocation readResourceLocation() {
        return ResourceLocation.parse(readUtf());
    }

    public FriendlyByteBuf writeUUID(UUID uuid) {
        return write(() -> {
            out.writeLong(uuid.getMostSignificantBits());
            out.writeLong(uuid.getLeastSignificantBits());
        });
    }

}
