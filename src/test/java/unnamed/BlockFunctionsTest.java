/*
 * Tests three block functions that share one zzby state object. Each test fills every public field
 * with seeded random ints, runs a function on zero-filled 16-byte blocks, and after each run
 * checks fixed bitwise relations between fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.gms.internal.zzby;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import org.junit.Test;

public class BlockFunctionsTest {

    /**
     * A fixed seed gives the same start values on each run for a given field order, so failures
     * replay.
     */
    private static zzby randomState(long seed) throws Exception {
        zzby s = new zzby();
        Random random = new Random(seed);
        for (Field f : zzby.class.getFields()) {
            f.setInt(s, random.nextInt());
        }
        return s;
    }

    /**
     * Copies the fields in getFields order; runTwice compares two such copies with Arrays.equals.
     */
    private static int[] values(zzby s) throws Exception {
        Field[] fields = zzby.class.getFields();
        int[] v = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            v[i] = fields[i].getInt(s);
        }
        return v;
    }

    // Runs f once and checks that a second call does not repeat the first call's state.
    private static void runTwice(BlockFunction f, zzby s, Runnable check) throws Exception {
        // The checks look only at the fields of s, never at the output bytes.
        f.transformBlock(new byte[16], new byte[16]);
        check.run();
        int[] first = values(s);
        f.transformBlock(new byte[16], new byte[16]);
        check.run();
        assertFalse(Arrays.equals(first, values(s)));
    }

    @Test
    public void cipherCoreLeavesBBAsAgAndGAsCr() throws Exception {
        zzby s = randomState(1);
        runTwice(new CipherCore(s, new CipherCoreFactory()), s, () -> {
            // E.g. M 12 (1100) and ci 10 (1010) give bB 8 (1000) and g 4 (0100): no shared bit,
            // and together they make M.
            assertEquals(s.M & s.ci, s.bB);
            assertEquals(s.bB, s.ag);
            assertEquals(s.M & ~s.ci, s.g);
            assertEquals(s.g, s.cr);
        });
    }

    @Test
    public void bitsliceTransformLeavesBtAsBvBoAsWAndANAsFXorN() throws Exception {
        zzby s = randomState(2);
        runTwice(new BitsliceTransform(s, new CipherOptions()), s, () -> {
            assertEquals(s.bv, s.bt);
            assertEquals(s.W, s.bo);
            assertEquals(s.F ^ s.N, s.aN);
        });
    }

    @Test
    public void bitslicedCipherLeavesBjAndCbFromAbTAndD() throws Exception {
        zzby s = randomState(3);
        runTwice(new BitslicedCipher(s, new CipherOptions()), s, () -> {
            // E.g. ab 1, T 2, D 1 give bj (3 & ~1) = 2 and cb (2 & ~1) = 2.
            assertEquals((s.ab | s.T) & ~s.D, s.bj);
            assertEquals(s.T & ~s.ab, s.cb);
        });
    }
}
