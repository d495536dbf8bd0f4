package unnamed

import java.lang.reflect.Modifier
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlinx.coroutines.CopyableThrowable

/**
 * Создает копии исключений
 *
 * Подбирает публичный конструктор класса исключения, принимающий сообщение и/или причину,
 * и кэширует найденный способ копирования для каждого класса
 */
internal object ThrowableCopier {

	/**
	 * Используется для классов, число полей которых отличается от [Throwable]: такие исключения не копируются
	 */
	private object NullCauseMapper : (Throwable) -> Throwable? {
		override fun invoke(p1: Throwable): Throwable? = null
	}

	/**
	 * Используется для классов без подходящего конструктора: такие исключения не копируются
	 */
	private object NullCauseFallbackMapper : (Throwable) -> Throwable? {
		override fun invoke(p1: Throwable): Throwable? = null
	}

	private val constructorCache: MutableMap<Class<out Throwable?>?, ((Throwable) -> Throwable?)?>
	private val cacheLock: ReentrantReadWriteLock
	private val throwableFieldCount: Int

	/**
	 * Создает функцию, которая может копировать экземпляры определенного класса [Throwable],
	 * используя [java.lang.reflect.Constructor] этого класса
	 *
	 * @param constructor конструктор копируемого класса
	 */
	private fun createCopier(constructor: java.lang.reflect.Constructor<*>): ((Throwable) -> Throwable?)? {
			val parameterTypes: Array<Class<*>> = constructor.parameterTypes

			return when (parameterTypes.size) {
				2 -> {
					// Parameter types must match exactly; a constructor taking (String, Exception)
					// is not used
					if (parameterTypes[0] == String::class.java && parameterTypes[1] == Throwable::class.java)
						{ e1: Throwable ->
							runCatching { constructor.newInstance(e1.message, e1) }
								.getOrNull() as? Throwable
						} else null
				}

				1 -> {
					val c1 = parameterTypes[0]
					if (c1 == Throwable::class.java)
						{ e1: Throwable ->
							runCatching { constructor.newInstance(e1) }
								.getOrNull() as? Throwable
						} else if (c1 == String::class.java)
						{ e1: Throwable ->
							runCatching { (constructor.newInstance(e1.message) as Throwable).also {
								// initCause throws if the constructor already set a cause;
								// runCatching then yields null
								it.initCause(e1)
							}}.getOrNull()
						} else null
				}

				0 ->
					{ e1: Throwable ->
						runCatching { (constructor.newInstance() as Throwable).also { it.initCause(e1) } }
							.getOrNull()
					}
				else -> null
			}
	}

	@Suppress("SameParameterValue")
	private fun countInstanceFields(c1: Class<*>, i: Int = 0): Int {
		var i1 = i
		var c: Class<*>? = c1
		do {
			// Never null here: the loop exits as soon as superclass is null
			c!!

			c.declaredFields.filterNot { Modifier.isStatic(it.modifiers) }.size.also { i1 += it }
			c = c.superclass

		} while (c != null)

		return i1
	}

	@Suppress("SameParameterValue")
	private fun fieldCountOrDefault(c1: Class<*>, i: Int): Int {
		return runCatching { countInstanceFields(c1) }.getOrElse { i }
	}
	init {
		constructorCache = WeakHashMap()
		cacheLock = ReentrantReadWriteLock()
		// If counting fails for Throwable, -1 matches no class count, so no exception is copied
		// through a constructor
		throwableFieldCount = fieldCountOrDefault(Throwable::class.java, -1)
	}

	/**
	 * Скопировать исключение
	 *
	 * @param e1 исходное исключение
	 *
	 * @return копия исключения или `null`, если скопировать исключение не удалось
	 */
	@Suppress("UNCHECKED_CAST")
	fun <E : Throwable> copyThrowable(e1: E): E? {

		if (e1 is CopyableThrowable<*>)
			// Wrappers copy themselves; a throwing createCopy yields null
			return runCatching { e1.createCopy() }.getOrNull() as? E

		// Cached copiers, including the null mappers, are reused, so reflection runs once per
		// class; keys are held weakly
		cacheLock.read { constructorCache[e1::class.java] }?.let { return it(e1) as? E }

		// исключения с полями сверх полей Throwable не копируются
		if (this.throwableFieldCount != fieldCountOrDefault(e1::class.java, 0)) {
			// Classes whose field count differs from Throwable map to null, so only message, cause
			// and stack travel with a copy
			cacheLock.write { constructorCache.put(e1::class.java, NullCauseMapper) }
			return null
		}

		var copier: ((Throwable) -> Throwable?)? = null

		// сначала пробуются конструкторы с наибольшим числом параметров
		for (constructor in e1::class.java.constructors
			.sortedWith { o1: java.lang.reflect.Constructor<*>, o2: java.lang.reflect.Constructor<*> ->
				o2.parameterTypes.size.compareTo(o1.parameterTypes.size)
			}) {
			// Descending parameter count: (String, Throwable) wins over (Throwable), then
			// (String), then no-arg
			copier = createCopier(constructor)
			if (copier != null) break
		}

		// A class with no usable constructor caches the fallback; concurrent misses may both
		// compute, and the last write wins
		cacheLock.write { constructorCache.put(e1::class.java, copier ?: NullCauseFallbackMapper ) }

		return copier?.invoke(e1) as? E
	}
}
