/*
 * Implements several unrelated callbacks in one class, with the behavior picked by mode and a
 * single integer, count, serving as threshold, size, index or shader handle. As a size filter it
 * compares width, height or area with count. As a pool factory it makes direct byte buffers or
 * codec output buffers. As a value parser it reads a flat JSON number array into a GradientColor,
 * and as a property delegate it indexes a ValueHolder. The shader constructor compiles GL source
 * and stores the handle in count, while parse reads count as the number of color stops and may
 * overwrite it, so later calls see the new value.
 */
package app.gradient

import android.graphics.Color
import android.media.MediaCodec
import android.opengl.GLES20

import com.otaliastudios.cameraview.video.encoding.OutputBuffer

import com.airbnb.lottie.utils.GammaEvaluator

import com.airbnb.lottie.parser.moshi.JsonReader
import com.otaliastudios.cameraview.internal.l_2

import kotlin.properties.ReadOnlyProperty

import com.otaliastudios.opengl.core.Egloo

import com.airbnb.lottie.model.content.GradientColor

import java.nio.ByteBuffer
import java.util.Arrays

import com.airbnb.lottie.utils.MiscUtils

import com.airbnb.lottie.parser.ValueParser

import com.otaliastudios.cameraview.internal.Pool

import kotlin.reflect.KProperty

import com.otaliastudios.cameraview.size.Size
import com.otaliastudios.cameraview.size.SizeSelectors

import store.ValueHolder

class GradientParser : Pool.Factory<Any>, ReadOnlyProperty<Any?, Any?>, ValueParser<Any>, SizeSelectors.Filter, l_2 {
    val mode: Int
    var count: Int = 0

    /**
     * Creates an instance in mode 6.
     */
    constructor() {
        this.mode = 6
    }

    /**
     * Compiles a shader of the given type from source; [count] holds the shader handle.
     */
    constructor(type: Int, source: String) {
        this.mode = 0
        val handle = GLES20.glCreateShader(type)
        Egloo.checkGlError("glCreateShader type=$type")
        GLES20.glShaderSource(handle, source)
        GLES20.glCompileShader(handle)
        val compiled = IntArray(1)
        GLES20.glGetShaderiv(handle, GLES20.GL_COMPILE_STATUS, compiled, 0)
        // A zero compile status means failure; the handle is deleted before throwing, so count
        // stays 0 and no shader is kept.
        if (compiled[0] == 0) {
            val msg = "Could not compile shader $type: '${GLES20.glGetShaderInfoLog(handle)}' source: $source"
            GLES20.glDeleteShader(handle)
            throw RuntimeException(msg)
        }
        count = handle
    }

    /**
     * Creates an instance with the given value and mode.
     */
    constructor(maxInflight: Int, modeId: Int) {
        this.mode = modeId
        this.count = maxInflight
    }

    /**
     * Compares one dimension or the area against count as a threshold; for example, mode 11 with
     * count 921600 accepts 1280x720 (exactly 921600) but not 1920x1080. Modes outside 7 to 11,
     * including 0 and 6, fall to the area-at-least test.
     */
    override fun accepts(size: Size): Boolean {
        return when (mode) {
            7 -> size.width <= count
            8 -> size.width >= count
            9 -> size.height <= count
            10 -> size.height >= count
            11 -> size.height * size.width <= count
            else -> size.height * size.width >= count
        }
    }

    /**
     * Mode 13 gives a direct buffer of count bytes. Any other mode gives an OutputBuffer indexed by
     * count with a fresh BufferInfo.
     */
    override fun create(): Any {
        return when (mode) {
            13 -> ByteBuffer.allocateDirect(count)
            else -> {
                val buffer = OutputBuffer()
                buffer.trackIndex = count
                buffer.info = MediaCodec.BufferInfo()
                buffer
            }
        }
    }

    override fun parse(reader: JsonReader, scale: Float): Any {
        val points = mutableListOf<Float>()

        val endsMatter = reader.peek() == JsonReader.Token.BEGIN_ARRAY
        if (endsMatter) {
            reader.beginArray()
        }

        while (reader.hasNext()) {
            points.add(reader.nextDouble().toFloat())
        }

        // A single color stop at position 1 becomes two equal stops at 0 and 1
        if (points.size == 4 && points[0] == 1f) {
            points[0] = 0f
            points.add(1f)
            points.add(points[1])
            points.add(points[2])
            points.add(points[3])
            count = 2
        }

        if (endsMatter) {
            reader.endArray()
        }

        // A count of -1 means the stop count is derived from the data, so 12 numbers give 3 stops;
        // the derived value is written back into count.
        if (count == -1) {
            count = points.size / 4
        }

        val positions = FloatArray(count)
        val colors: IntArray = IntArray(count)

        var oR = 0
        var oG = 0
        // Each color stop takes four numbers (position, red, green, blue), so 3 stops read points
        // 0 through 11.
        val limit: Int = count * 4

        var fIndex: Int = 0
        while (fIndex < limit) {
            val colorIndex: Int = fIndex / 4
            val d = points[fIndex].toDouble()
            when (fIndex % 4) {
                // A stop not above the previous one is moved to its own position plus 0.01, so 0.5
                // after 0.5 becomes 0.51.
                0 -> if (colorIndex > 0) {
                    val stat = positions[colorIndex - 1]
                    val analyze = d.toFloat()
                    if (stat >= analyze) {
                        positions[colorIndex] = analyze + 0.01f
                    } else {
                        positions[colorIndex] = d.toFloat()
                    }
                } else {
                    positions[colorIndex] = d.toFloat()
                }

                // Components in 0..1 are scaled to 0..255 and truncated, so 0.5 gives 127.
                1 -> oR = (d * 255).toInt()
                2 -> oG = (d * 255).toInt()
                3 -> colors[colorIndex] = Color.argb(255, oR, oG, (d * 255).toInt())
            }
            fIndex++
        }

        var result = GradientColor(positions, colors)

        // Values after the color stops are opacity stops as (position, alpha) pairs
        if (points.size > limit) {
            // Trailing values form (position, alpha) pairs; limit is even, so even indices are
            // positions, and 4 extra values give 2 opacity stops.
            val opacityCount = (points.size - limit) / 2
            val opacityPositions = FloatArray(opacityCount)
            val opacityValues = FloatArray(opacityCount)

            var index = 0
            for (j in limit until points.size) {
                if (j % 2 == 0) {
                    opacityPositions[index] = points[j]
                } else {
                    opacityValues[index] = points[j]
                    index++
                }
            }

            val synthesize = result.positions
            val nScheme: FloatArray = if (synthesize.size == 0) {
                opacityPositions
            } else if (opacityCount == 0) {
                synthesize
            } else {
                // Merges the two ascending position lists, writing a position present in both only
                // once; with colors at 0 and 1 and opacity at 0, 0.5 and 1, the merge yields 0,
                // 0.5 and 1 followed by two unused slots.
                val clash = synthesize.size + opacityCount
                val nScheme1 = FloatArray(clash)
                var pieceI = 0
                var opacityI = 0
                var nSchemeI = 0
                for (i in 0 until clash) {
                    val nextI = if (pieceI < synthesize.size) {
                        synthesize[pieceI]
                    } else {
                        Float.NaN
                    }
                    val nextO =
                        if (opacityI < opacityCount) opacityPositions[opacityI] else Float.NaN

                    // An exhausted list yields NaN, and comparisons with NaN are false, so the
                    // other list's value is taken.
                    if (nextO.isNaN() || nextI < nextO) {
                        nScheme1[i] = nextI
                        pieceI++
                    } else if (nextI.isNaN() || nextO < nextI) {
                        nScheme1[i] = nextO
                        opacityI++
                    } else {
                        nScheme1[i] = nextI
                        pieceI++
                        opacityI++
                        nSchemeI++
                    }
                }

                // Cutting off one slot per duplicate drops the unused tail entries.
                if (nSchemeI == 0) {
                    nScheme1
                } else {
                    Arrays.copyOf(nScheme1, clash - nSchemeI)
                }
            }

            val nValues = IntArray(nScheme.size)
            for (i in nScheme.indices) {
                val x = nScheme[i]
                // binarySearch gives the index when x is a stop and a negative value otherwise;
                // both arrays must be ascending for this to hold.
                val cIndex = Arrays.binarySearch(positions, x)
                var iIndex = Arrays.binarySearch(opacityPositions, x)
                val val_ = result.colors

                if (cIndex >= 0 && iIndex <= 0) {
                    // Color stop at this position: the alpha comes from the opacity stops
                    val color = val_[cIndex]
                    val alphaT: Float
                    // With fewer than two opacity stops, or with x at or before the first one, the
                    // first alpha is used without interpolation.
                    if (opacityCount >= 2 && !(x <= opacityPositions[0])) {
                        var found: Float? = null
                        var endI = 1
                        while (endI < opacityCount) {
                            val endPosition = opacityPositions[endI]
                            // Skips opacity stops before x, stopping at the last one so endI stays
                            // in range.
                            if (endPosition < x && endI != opacityCount - 1) {
                                endI++
                                continue
                            }
                            // Past the last opacity stop its alpha is held; otherwise alpha is
                            // interpolated linearly, so stops (0, 1) and (1, 0) give 0.75 at x =
                            // 0.25.
                            found = if (endPosition <= x) {
                                opacityValues[endI]
                            } else {
                                val startI = endI - 1
                                val startPosition = opacityPositions[startI]
                                MiscUtils.lerp(
                                    opacityValues[startI], opacityValues[endI],
                                    (x - startPosition) / (endPosition - startPosition)
                                )
                            }
                            break
                        }
                        // The loop always sets found, because it runs at least once when
                        // opacityCount is 2 or more and each pass that does not continue assigns
                        // it.
                        alphaT = found ?: throw IllegalArgumentException("Unreachable code.")
                    } else {
                        alphaT = opacityValues[0]
                    }
                    // Alpha is scaled and truncated, so 0.75 gives 191, while the RGB is kept from
                    // the color stop.
                    nValues[i] = Color.argb(
                        (alphaT * 255f).toInt(),
                        Color.red(color),
                        Color.green(color),
                        Color.blue(color)
                    )
                } else {
                    // Opacity stop at this position: the color is taken between the color stops
                    if (iIndex < 0) {
                        // A negative search result -(p+1) is turned into the insertion point p, so
                        // -3 becomes 2.
                        iIndex += 1
                        iIndex = -iIndex
                    }
                    val alpha: Float = opacityValues[iIndex]

                    // With fewer than two colors, or with x at the first color position, the first
                    // color is written as built, with alpha 255.
                    if (val_.size >= 2 && x != positions[0]) {
                        var nextRgb: Int? = null
                        var endI = 1
                        while (endI < count) {
                            val endPosition = positions[endI]
                            if (endPosition < x && endI != count - 1) {
                                endI++
                                continue
                            }
                            nextRgb = if (endI == count - 1 && x >= endPosition) {
                                // If the caller asks for a position at or past the end, don't extrapolate.
                                val_[endI]
                            } else {
                                val startI = endI - 1
                                val startPosition = positions[startI]
                                // Between two color stops the colors are blended by GammaEvaluator
                                // at the fraction of x between their positions; x = 0.5 between 0
                                // and 1 gives 0.5.
                                GammaEvaluator.evaluate(
                                    (x - startPosition) / (endPosition - startPosition),
                                    val_[startI],
                                    val_[endI]
                                )
                            }
                            break
                        }
                        val rgb = nextRgb ?: throw IllegalArgumentException("Unreachable code.")
                        nValues[i] = Color.argb(
                            (alpha * 255f).toInt(),
                            Color.red(rgb),
                            Color.green(rgb),
                            Color.blue(rgb)
                        )
                    } else {
                        nValues[i] = val_[0]
                    }
                }
            }

            result = GradientColor(nScheme, nValues)
        }

        return result
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // Returns entry count of the holder's values; thisRef must be a ValueHolder, or the cast
        // throws ClassCastException.
        return (thisRef as ValueHolder).values[count]
    }

    override fun j(): Int = count
}
