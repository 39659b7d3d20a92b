package norlefen.dungeontactics.handlers;

/**
 * Lets an implementer report its own block reach distance as a float.
 */
public interface IExtendedReach
{

    /**
     * @return The ideal block reach distance.
     */
    public float getReach();

}
